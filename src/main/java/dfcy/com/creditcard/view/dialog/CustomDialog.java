/*
 * Two-button dialog, with cancel and call buttons, whose taps both go to the listener passed in.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * 一键救你电话dialog
 */

public class CustomDialog extends BaseDialog {
    private TextView tvAlter;
    private TextView tvConfirm;
    View.OnClickListener onClickListener;


    public CustomDialog(Context context, int themeId, int id_layout, View.OnClickListener onClickListener) {
        super(context,themeId, id_layout);
        this.onClickListener=onClickListener;
    }

    @Override
    protected void setDialogContentViewIds(){
        // The field names differ from the ids: tvAlter holds the cancel button and tvConfirm holds
        // the call button.
        tvAlter = (TextView) findViewById(R.id.tv_cancel_num);
        tvConfirm = (TextView) findViewById(R.id.tv_call_num);
    }
    @Override
    protected void setDialogListener(){
        tvAlter.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);

    }
    @Override
    public void onClick(View v) {
    }
}
