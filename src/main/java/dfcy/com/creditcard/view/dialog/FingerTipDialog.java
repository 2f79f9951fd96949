/*
 * One-button dialog whose sure button reports to the caller's listener; the dialog neither handles
 * the tap nor closes itself.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class FingerTipDialog extends BaseDialog {
    private TextView tvDialogSure;
    View.OnClickListener clickListener;

    public FingerTipDialog(Context context, int themeId, int id_layout, View.OnClickListener clickListener) {
        super(context,themeId, id_layout);
        this.clickListener=clickListener;
    }
    @Override
    protected void setDialogContentViewIds() {
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

    }
    @Override
    protected void setDialogListener() {
        tvDialogSure.setOnClickListener(clickListener);
    }
    /**
     * Nothing is wired to this method; the sure button uses clickListener.
     */
    @Override
    public void onClick(View v) {
    }
}
