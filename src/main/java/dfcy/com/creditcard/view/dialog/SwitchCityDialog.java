/*
 * Shows a city-switch prompt. The content string is placed in the name view, and the cancel and
 * confirm views both report to one listener supplied by the caller.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class SwitchCityDialog extends BaseDialog {
	private TextView tvSwitchName;
	private TextView tvCancel;
	private TextView tvConfirm;
	String title;
	String content;
	View.OnClickListener onClickListener;

	public SwitchCityDialog(Context context, int theme, int layoutId,
                            View.OnClickListener onClickListener, String title, String content) {
		super(context, theme, layoutId);

		this.title = title;
		this.content = content;
		this.onClickListener = onClickListener;
	}

	@Override
	protected void setDialogContentViewIds() {
		tvSwitchName = (TextView) findViewById(R.id.tv_switch_name);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		tvConfirm = (TextView) findViewById(R.id.tv_confirm);

		// Only content is displayed here. The view shows whatever string the constructor received.
		tvSwitchName.setText(content);

	}

	@Override
	protected void setDialogListener() {
		tvCancel.setOnClickListener(onClickListener);
		tvConfirm.setOnClickListener(onClickListener);

	}

	@Override
	public void onClick(View v) {

	}

}
