/*
 * Dialog with only a close image; unlike the dialogs that take a listener, it registers itself and
 * dismisses when that image is tapped.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import dfcy.com.creditcard.R;

/**
 * 关闭个人中心的image
 */

public class MyFragmentDialog extends BaseDialog {

    private ImageView ivCloseImage;

    public MyFragmentDialog(Context context, int themeId, int id_layout) {
        super(context,themeId, id_layout);
    }
    @Override
    public void onClick(View v) {
        // Only the close image is wired to this method, so no other id arrives here.
        switch (v.getId()){
            case R.id.iv_close_image:
                dismiss();
                break;
        }
    }
    protected  void setDialogContentViewIds() {
        ivCloseImage = (ImageView) findViewById(R.id.iv_close_image);
    }
    protected void setDialogListener() {
        ivCloseImage.setOnClickListener(this);
    }
}
