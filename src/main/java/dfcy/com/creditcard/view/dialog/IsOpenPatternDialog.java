/*
 * Dialog with open and no-open buttons (ids tv_open_finger and tv_noopen_finger), both reporting
 * to the listener passed in; it handles no taps itself.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * 是否开启手势密码弹出框
 */

public class IsOpenPatternDialog extends BaseDialog {

    private TextView tvOpenFinger;
    private TextView tvNoOpenFinger;
    View.OnClickListener clickListener;

    public IsOpenPatternDialog(Context context, int themeId, int id_layout, View.OnClickListener clickListener) {
        super(context,themeId, id_layout);
        this.clickListener=clickListener;
    }
    @Override
    protected void setDialogContentViewIds() {
        tvOpenFinger = (TextView) findViewById(R.id.tv_open_finger);
        tvNoOpenFinger = (TextView) findViewById(R.id.tv_noopen_finger);
    }
    @Override
    protected void setDialogListener() {
        tvOpenFinger.setOnClickListener(clickListener);
        tvNoOpenFinger.setOnClickListener(clickListener);
    }
    /**
     * Left empty; neither button is pointed at the dialog itself.
     */
    @Override
    public void onClick(View v) {
    }
}
