/*
 * Red-envelope dialog that shows an amount, with close, go-to and look-money controls that all
 * report to the caller's listener. Each show plays a 500 ms scale-up of the rl_show_luck panel.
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

/**
 * 红包Dialog界面
 */

public class LuckMoneyDialog extends BaseDialog {

    private ImageView ivCloseHongbao;
    private View.OnClickListener clickListener;
    private RelativeLayout rlShowLluck;
    private ImageView ivToLuck;
    private TextView tvLookMoney;
    private double money;
    private TextView tvHongbaoNum;

    public LuckMoneyDialog(Context context, int themeId, int id_layout, double money, View.OnClickListener clickListener) {
        super(context, themeId, id_layout);
        this.clickListener = clickListener;
        this.money = money;
    }

    @Override
    public void onClick(View v) {
    }

    protected void setDialogContentViewIds() {
        rlShowLluck = (RelativeLayout) findViewById(R.id.rl_show_luck);
        ivCloseHongbao = (ImageView) findViewById(R.id.iv_close_hongbao2);
        ivToLuck = (ImageView) findViewById(R.id.iv_to_luck);
        tvLookMoney = (TextView) findViewById(R.id.tv_look_money);
        tvHongbaoNum = (TextView) findViewById(R.id.tv_hongbao_num);
        // The double is turned into text by plain concatenation, so 5 shows as 5.0 and 12.5 as
        // 12.5, with no rounding or currency format.
        tvHongbaoNum.setText(money+"");
    }

    protected void setDialogListener() {
        ivCloseHongbao.setOnClickListener(clickListener);
        ivToLuck.setOnClickListener(clickListener);
        tvLookMoney.setOnClickListener(clickListener);
    }

    @Override
    public void show() {
        // super.show must run first, so that on the first show onCreate has found rlShowLluck
        // before it is animated.
        super.show();

        animation(500);
    }

    /**
     * 动画
     */
    public void animation(int mDuration) {

        // Scales from 0.1 through 0.5 to 1 on both axes over mDuration ms; the accelerating
        // interpolator with factor 5 pushes most of the growth toward the end.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator imabg_x = ObjectAnimator.ofFloat(rlShowLluck, "scaleX", 0.1f, 0.5f, 1f).setDuration(mDuration);
        ObjectAnimator imabg_y = ObjectAnimator.ofFloat(rlShowLluck, "scaleY", 0.1f, 0.5f, 1f).setDuration(mDuration);
        animatorSet.playTogether(imabg_x, imabg_y);
        animatorSet.setInterpolator(new AccelerateInterpolator(5.0f));
        animatorSet.start();
    }
}
