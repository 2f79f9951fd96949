/*
 * Message dialog that shows a title and body passed to the constructor, with one button that only
 * closes it.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * item点击状态dialog
 */

public class BillStatusDialog extends BaseDialog {
    private TextView tvKnow;
    private TextView tvBillTitle;
    String content;
    private String title;
    private TextView tvContent;

    /**
     * title and content are only stored here; they reach the views in setDialogContentViewIds,
     * which runs from onCreate on first show.
     */
    public BillStatusDialog(Context context, int themeId, int id_layout,String title,String content) {
        super(context,themeId, id_layout);

        this.title=title;
        this.content=content;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The dialog is itself this button's listener, registered in setDialogListener.
            case R.id.tv_action:
                dismiss();
                break;
        }
    }
    protected  void setDialogContentViewIds() {
        tvBillTitle = (TextView) findViewById(R.id.tv_bill_tip);
        tvContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvKnow = (TextView) findViewById(R.id.tv_action);
        tvBillTitle.setText(title);
        tvContent.setText(content);
    }
    protected void setDialogListener() {
        tvKnow.setOnClickListener(this);
    }
}
