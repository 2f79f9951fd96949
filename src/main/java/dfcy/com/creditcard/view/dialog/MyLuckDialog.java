/*
 * Dialog with a close icon and an image that both send taps to the caller's listener; it neither
 * closes nor handles anything itself.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import dfcy.com.creditcard.R;

public class MyLuckDialog extends BaseDialog {

    private ImageView ivCloseHongbao1;
    private ImageView ivImage;
    private View.OnClickListener clickListener;


    public MyLuckDialog(Context context, int themeId, int id_layout, View.OnClickListener clickListener) {
        super(context,themeId, id_layout);
        this.clickListener=clickListener;
    }
    @Override
    public void onClick(View v) {
    }

    /**
     * Uses the same ids as IndexAdvertisingDialog, but nothing is loaded here, so the image keeps
     * whatever the layout sets.
     */
    protected void setDialogContentViewIds() {
        ivCloseHongbao1 = (ImageView) findViewById(R.id.iv_close_hongbao1);
        ivImage = (ImageView) findViewById(R.id.iv_image);
    }

    protected void setDialogListener() {
        ivCloseHongbao1.setOnClickListener(clickListener);
        ivImage.setOnClickListener(clickListener);
    }

}
