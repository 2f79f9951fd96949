/*
 * Confirm and cancel prompt that shows a message, with optional custom texts for both buttons. The
 * constructors only store the strings. onCreate then fills the views, keeping the layout's
 * defaults when the action or left text is empty, and gives both buttons to the caller's listener.
 * The confirm button may be missing from the layout, so each use of it is null-checked.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * 带确认和取消按钮的提示dialog
 */

public class LoginOutDialog extends BaseDialog {
    private TextView tvKnow;
    private TextView tv_cancel;
    String content;
    private String action;
    private TextView tvContent;
    View.OnClickListener clickListener;
    /**
     * Starts as an empty string, so the first constructor leaves the cancel button's layout text
     * in place.
     */
    private String leftContent="";

    public LoginOutDialog(Context context, int themeId, int id_layout, String content, View.OnClickListener clickListener, String action) {
        super(context,themeId, id_layout);
        this.content=content;
        this.clickListener=clickListener;
        this.action=action;

    }

    /**
     * rigthcontent is the message body, like content in the other constructor.
     */
    public LoginOutDialog(Context context, int themeId, int id_layout, String rigthcontent, View.OnClickListener clickListener, String action, String leftContent) {
        super(context,themeId, id_layout);
        this.content=rigthcontent;
        this.clickListener=clickListener;
        this.action=action;
        this.leftContent=leftContent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_login_cancel:
                dismiss();
                break;
        }
    }
    protected  void setDialogContentViewIds() {
        tvContent = (TextView) findViewById(R.id.tv_login_content);
        tv_cancel = (TextView) findViewById(R.id.tv_login_cancel);
        tvKnow = (TextView) findViewById(R.id.tv_sure_action);
        if (!TextUtils.isEmpty(action) && tvKnow != null){
            tvKnow.setText(action);
        }
        tvContent.setText(content);
        if (!TextUtils.isEmpty(leftContent)){
            tv_cancel.setText(leftContent);
        }
    }
    protected void setDialogListener() {
        tv_cancel.setOnClickListener(clickListener);
        if (tvKnow != null){
            tvKnow.setOnClickListener(clickListener);
        }
    }
}
