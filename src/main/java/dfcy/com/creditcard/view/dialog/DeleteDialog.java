/*
 * Two-button dialog, with delete and sure buttons, that forwards both taps to the listener passed
 * to the constructor and handles none itself.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * 删除首页项
 */

public class DeleteDialog extends BaseDialog {
    private TextView tvAlter;
    private TextView tvConfirm;
    View.OnClickListener onClickListener;

    public DeleteDialog(Context context, int themeId, int id_layout, View.OnClickListener onClickListener) {
        super(context, themeId, id_layout);
        this.onClickListener = onClickListener;
    }
    @Override
    protected void setDialogContentViewIds() {
        // tvAlter is the delete button and tvConfirm is the sure button; the listener can tell
        // them apart by view id.
        tvAlter = (TextView) findViewById(R.id.tv_delete);
        tvConfirm = (TextView) findViewById(R.id.tv_sure);

    }

    protected void setDialogListener() {
        tvAlter.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
    }
}
