/*
 * Static helpers that each apply one pair of enter and exit animation resources to an Activity
 * through overridePendingTransition. Android only uses that call when it comes right after
 * startActivity or finish, so each helper must be called immediately after one of those.
 */
package dfcy.com.creditcard.util;

import android.app.Activity;

import dfcy.com.creditcard.R;

public class AnimUtil {
	public static void slideToLeft(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_left_in,
				R.anim.slide_left_out);
	}

	public static void slideToRight(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_right_out);
	}

	/**
	 * Using R.anim.none as the exit animation keeps the old screen still while the new one
	 * animates in. slideToDown reverses this, so only the outgoing screen moves.
	 */
	public static void slideToUp(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_up_in, R.anim.none);
	}

	public static void slideToDown(Activity activity) {
		activity.overridePendingTransition(R.anim.none, R.anim.slide_up_out);
	}

	public static void slideDown(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_down_in,
				R.anim.slide_down_out_detail);
	}

	public static void slideUp(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_up_in,
				R.anim.slide_up_out_detail);
	}

	public static void zoomOut(Activity activity) {
		activity.overridePendingTransition(R.anim.zoom_out, R.anim.none);
	}
}
