/*
 * Shows a one-button error dialog whose confirm view passes its clicks to a listener supplied by
 * the caller.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class PatternErrorDialog extends BaseDialog {
    private TextView tvDialogSure;
    View.OnClickListener clickListener;
    /**
     * The listener is only stored here. It is attached to the confirm view later, in
     * setDialogListener.
     */
    public PatternErrorDialog(Context context, int theme, int layoutId,  View.OnClickListener clickListener) {
        super(context, theme, layoutId);
        this.clickListener = clickListener;
    }

    @Override
    protected void setDialogContentViewIds() {
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setDialogListener() {
        tvDialogSure.setOnClickListener(clickListener);
    }
}
