/*
 * Confirmation dialog that shows the name and id passed in and sends both of its buttons, alter
 * and confirm, to the caller's listener.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * 点击办卡区域，确认办卡dialog
 */

public class ConfirmApplyDialog extends BaseDialog {
    private TextView tvAlter;
    private TextView tvConfirm;
    View.OnClickListener onClickListener;
    private TextView tvConfirmName;
    private TextView tvConfirmId;
    public String name;
    public String id;
    /**
     * name and id are written to the views only when onCreate runs on first show, so changing
     * these public fields afterwards does not change the displayed text.
     */
    public ConfirmApplyDialog(Context context, int themeId, int id_layout, View.OnClickListener onClickListener,String name,String id) {
        super(context,themeId, id_layout);
        this.onClickListener=onClickListener;
        this.name=name;
        this.id=id;
    }
    @Override
    protected void setDialogContentViewIds(){
        tvAlter = (TextView) findViewById(R.id.tv_alter);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirmName = (TextView) findViewById(R.id.tv_confirm_name);
        tvConfirmId = (TextView) findViewById(R.id.tv_confirm_id);
        tvConfirmName.setText(name);
        tvConfirmId.setText(id);
    }
    @Override
    protected void setDialogListener(){
        tvAlter.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);

    }
    /**
     * Nothing is routed here, since both buttons are given onClickListener instead.
     */
    @Override
    public void onClick(View v) {
    }
}
