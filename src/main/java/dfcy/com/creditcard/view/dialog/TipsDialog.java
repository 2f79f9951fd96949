/*
 * Shows a message dialog. Its content comes from the constructor argument, and its single action
 * view dismisses the dialog through this class's own onClick.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class TipsDialog extends BaseDialog {
	private TextView tvContent;
	private TextView tvKnow;
	String content;

	public TipsDialog(Context context, int theme, int layoutId, String content) {
		super(context, theme, layoutId);

		this.content = content;

	}

	/**
	 * Only tv_action is handled. That is the view registered in setDialogListener, so tapping it
	 * closes the dialog.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_action: {
				dismiss();
				break;
			}
		}

	}

	@Override
	protected void setDialogContentViewIds() {
		tvContent = (TextView) findViewById(R.id.tv_dialog_content);
		tvKnow = (TextView) findViewById(R.id.tv_action);

		tvContent.setText(content);
	}

	@Override
	protected void setDialogListener() {
		// Requires tvKnow from setDialogContentViewIds, so this must run after that lookup.
		tvKnow.setOnClickListener(this);
	}

}
