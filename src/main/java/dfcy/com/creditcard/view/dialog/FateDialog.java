/*
 * Dialog showing three rates from a product list: open-card, repay and withdraw, formatted through
 * Utils. The list is written into text views when the content view ids are found, and the close
 * icon reports to the caller's listener. Each show plays a 500 ms scale-up of the rl_show_luck
 * panel, from a tenth of its size to full size.
 */
package dfcy.com.creditcard.view.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.MyCpsInfo;
import dfcy.com.creditcard.util.Utils;

import java.util.ArrayList;

/**
 * 卡片等级信息Dialog
 */

public class FateDialog extends BaseDialog {

    private ImageView ivCloseFate;
    private View.OnClickListener clickListener;
    private RelativeLayout rlShowLluck;
    private TextView tvOpenCard;
    private TextView tvRepay;
    private TextView tvWithdraw;
    /**
     * The constructor replaces this list with its argument, so it may be null; the size check in
     * setDialogContentViewIds covers that.
     */
    private ArrayList<MyCpsInfo.DataBean.VProductsRean> VProducts=new ArrayList<>();

    public FateDialog(Context context, int themeId, int id_layout, ArrayList<MyCpsInfo.DataBean.VProductsRean> VProducts, View.OnClickListener clickListener) {
        super(context, themeId, id_layout);
        this.clickListener = clickListener;
        this.VProducts = VProducts;
    }

    @Override
    public void onClick(View v) {
    }

    protected void setDialogContentViewIds() {
        rlShowLluck = (RelativeLayout) findViewById(R.id.rl_show_luck);
        ivCloseFate = (ImageView) findViewById(R.id.iv_close_fate);
        tvOpenCard = (TextView) findViewById(R.id.tv_openCard);
        tvRepay = (TextView) findViewById(R.id.tv_repay);
        tvWithdraw = (TextView) findViewById(R.id.tv_withdraw);
        // With a null list or one of fewer than three entries the layout's default texts stay.
        // Otherwise the list is read at positions 0, 1 and 2, as open-card, repay and withdraw
        // rates.
        if (VProducts!=null && VProducts.size()>2){
            // The open-card text repeats the same first-entry percentage twice, once before the
            // brackets and once inside them.
            tvOpenCard.setText(Utils.decimal2percent(VProducts.get(0).getScale() + "")+"(即下卡利润的"+ Utils.decimal2percent(VProducts.get(0).getScale() + "")+")");
            // Repay and withdraw convert the scale to a string, pass it through decimal2qian and
            // append a per-mille sign.
            tvRepay.setText("用户还款交易额的"+Utils.decimal2qian(VProducts.get(1).getScale() + "")+"‰");
            tvWithdraw.setText("用户取现交易额的"+Utils.decimal2qian(VProducts.get(2).getScale() + "")+"‰");
        }
    }

    protected void setDialogListener() {
        ivCloseFate.setOnClickListener(clickListener);

    }

    @Override
    public void show() {
        // super.show must come first, so that on the first show onCreate has found rlShowLluck
        // before it is animated.
        super.show();
        animation(500);
    }

    /**
     * 动画
     */
    public void animation(int mDuration) {

        // Both axes scale 0.1 to 0.5 to 1 together. AccelerateInterpolator(5) maps time t to t^10,
        // so at 250 ms of 500 progress is only about 0.001 and the panel grows almost entirely
        // near the end.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator imabg_x = ObjectAnimator.ofFloat(rlShowLluck, "scaleX", 0.1f, 0.5f, 1f).setDuration(mDuration);
        ObjectAnimator imabg_y = ObjectAnimator.ofFloat(rlShowLluck, "scaleY", 0.1f, 0.5f, 1f).setDuration(mDuration);
        animatorSet.playTogether(imabg_x, imabg_y);
        animatorSet.setInterpolator(new AccelerateInterpolator(5.0f));
        animatorSet.start();
    }
}
