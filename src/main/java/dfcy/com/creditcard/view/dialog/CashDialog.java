/*
 * Dialog with a close icon and an image, whose taps both go to the listener passed to the
 * constructor.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import dfcy.com.creditcard.R;

public class CashDialog extends BaseDialog {

    private ImageView ivCloseCash;
    private ImageView ivImage;
    private View.OnClickListener clickListener;


    public CashDialog(Context context, int themeId, int id_layout, View.OnClickListener clickListener) {
        super(context,themeId, id_layout);
        this.clickListener=clickListener;
    }
    /**
     * Left empty because neither view is pointed at the dialog; clickListener gets the taps
     * instead.
     */
    @Override
    public void onClick(View v) {
    }

    protected void setDialogContentViewIds() {
        ivCloseCash = (ImageView) findViewById(R.id.iv_close_cash);
        ivImage = (ImageView) findViewById(R.id.iv_image);
    }

    /**
     * With a null clickListener, taps on either view do nothing.
     */
    protected void setDialogListener() {
        ivCloseCash.setOnClickListener(clickListener);
        ivImage.setOnClickListener(clickListener);
    }

}
