/*
 * Full-screen ad dialog that loads the ad image from actDetail's URL with Glide. Taps on the image
 * and on the close icon both go to the caller's listener.
 */
package dfcy.com.creditcard.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.StarVersionvo;

public class IndexAdvertisingDialog extends BaseDialogFullScreen {

    private ImageView ivCloseHongbao1;
    private ImageView ivImage;

    private View.OnClickListener clickListener;
    StarVersionvo.DataEntity.ActInfosEntity.ActDetailEntity actDetail;
    /**
     * Shadows the base class's Activity field of the same name; the constructor sets both to the
     * same Activity.
     */
    Activity context;

    /**
     * 启动页的广告
     * @param context
     * @param actDetail
     * @param themeId
     * @param id_layout
     * @param clickListener
     */
    public IndexAdvertisingDialog(Activity context, StarVersionvo.DataEntity.ActInfosEntity.ActDetailEntity actDetail, int themeId, int id_layout, View.OnClickListener clickListener) {
        super(context, themeId, id_layout);
        this.clickListener = clickListener;
        this.context = context;
        this.actDetail = actDetail;
    }

    @Override
    public void onClick(View v) {
    }

    protected void setDialogContentViewIds() {
        ivCloseHongbao1 = (ImageView) findViewById(R.id.iv_close_hongbao1);
        ivImage = (ImageView) findViewById(R.id.iv_image);
        // Glide loads the image asynchronously, so it may appear after the dialog is shown;
        // actDetail must be non-null here or this throws.
        Glide.with(context)
                .load(actDetail.getImgUrl())
                .into(ivImage);
    }

    protected void setDialogListener() {
        ivCloseHongbao1.setOnClickListener(clickListener);
        ivImage.setOnClickListener(clickListener);
    }
}
