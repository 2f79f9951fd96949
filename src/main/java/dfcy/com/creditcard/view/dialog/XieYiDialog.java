/*
 * Shows an agreement dialog whose body text carries two tappable links, each opening
 * CommonWebViewActivity on a fixed URL from AppConstant. setDialogContentViewIds builds the styled
 * body and the optional button labels. setDialogListener then attaches listeners to the views
 * found in that first step. The link ranges are fixed offsets, so the body text must be laid out
 * to match them.
 */
package dfcy.com.creditcard.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;

public class XieYiDialog extends BaseDialog {

	private TextView tvContent;

	private TextView tvLeft, tvRight;

	private String leftContent, rightContent;

	String content;

	Context mContext;

	View.OnClickListener clickListener;

	/**
	 * mContext is an Activity, so the link spans can call startActivity without
	 * FLAG_ACTIVITY_NEW_TASK.
	 */
	public XieYiDialog(Activity context, int theme, int layoutId, String content,
                       String leftContent, String rightContent,
                       View.OnClickListener clickListener) {
		super(context, theme, layoutId);
		this.mContext = context;
		this.content = content;
		this.clickListener = clickListener;
		this.leftContent = leftContent;
		this.rightContent = rightContent;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_left: {
				dismiss();
				break;
			}
		}

	}

	@Override
	protected void setDialogContentViewIds() {
		tvContent = (TextView) findViewById(R.id.tv_content);
		tvLeft = (TextView) findViewById(R.id.tv_left);
		tvRight = (TextView) findViewById(R.id.tv_right);


		// Skipped when content is empty or the layout has no tv_content. In that case the view
		// keeps its layout text and no links exist.
		if (!TextUtils.isEmpty(content) && tvContent != null) {
			SpannableStringBuilder style = new SpannableStringBuilder();
			style.append(content);

			// Passes the agreement URL and display extras to CommonWebViewActivity.
			ClickableSpan agreeSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					Intent agreeIntent = new Intent(mContext, CommonWebViewActivity.class);
					agreeIntent.putExtra("isShowTitle", true);
					agreeIntent.putExtra("url", AppConstant.agreeUrl);
					agreeIntent.putExtra("title", "");
					agreeIntent.putExtra("isShowTitle", true);
					agreeIntent.putExtra("jumpType", 3);
					mContext.startActivity(agreeIntent);
				}
			};
			ClickableSpan privacySpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					Intent privacyIntent = new Intent(mContext, CommonWebViewActivity.class);
					privacyIntent.putExtra("isShowTitle", true);
					privacyIntent.putExtra("title", "");
					privacyIntent.putExtra("isShare", false);
					privacyIntent.putExtra("url", AppConstant.PRIVACY);
					privacyIntent.putExtra("jumpType", 3);
					mContext.startActivity(privacyIntent);
				}
			};
			// 文本中 [40,48) 为协议链接，[49,55) 为隐私政策链接
			style.setSpan(agreeSpan, 40, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// content must be at least 55 characters long, or setSpan throws
			// IndexOutOfBoundsException.
			style.setSpan(privacySpan, 49, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvContent.setText(style);
			// The colour spans cover exactly the same ranges as the link spans, so both links are
			// drawn in one colour.
			ForegroundColorSpan agreeColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
			ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
			style.setSpan(agreeColorSpan, 40, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			style.setSpan(privacyColorSpan, 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// LinkMovementMethod makes the ClickableSpans respond to taps. Without it the links
			// are drawn but do nothing.
			tvContent.setMovementMethod(LinkMovementMethod.getInstance());
			// The final setText carries both the link spans and the colour spans.
			tvContent.setText(style);
		}

		// An empty label leaves the layout's default button text in place. The same applies to the
		// right label below.
		if (!TextUtils.isEmpty(leftContent)) {
			tvLeft.setText(leftContent);
		}

		if (!TextUtils.isEmpty(rightContent)) {
			tvRight.setText(rightContent);
		}
	}

	@Override
	protected void setDialogListener() {
		// A view keeps only one click listener, so clickListener replaces this and receives clicks
		// on the left view. The right view uses the same listener.
		if (tvLeft != null) {
			tvLeft.setOnClickListener(this);
			tvLeft.setOnClickListener(clickListener);
		}

		if (tvRight != null) {
			tvRight.setOnClickListener(clickListener);
		}

	}

}
