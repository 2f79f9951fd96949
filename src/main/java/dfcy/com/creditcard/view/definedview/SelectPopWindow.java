/*
 * Shows a drop-down menu with two rows, import bill and repay detail. The constructor inflates
 * pop_bill, sets size, focus, outside-touch closing, a transparent background and animation, then
 * registers itself on both rows. showPopupWindow toggles the menu under an anchor. A row tap opens
 * its screen when the preference store holds a user id, or the password login screen if it does
 * not, then closes the menu.
 */
package dfcy.com.creditcard.view.definedview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RepayDetailActivity;

/**
 * 自定义的popupwindow
 */

public class SelectPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View conentView;
    private RelativeLayout rlImportBill;
    private RelativeLayout rlRepayDetail;
    private SharePreferenceUtil sp;

    /**
     * The context must be an Activity, because the display size is read through a cast to
     * Activity; any other context throws ClassCastException here.
     */
    public SelectPopWindow(Context context,SharePreferenceUtil sp) {
        super(context);
        this.context=context;
        this.sp=sp;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_bill, null);
        rlImportBill = (RelativeLayout) conentView.findViewById(R.id.rl_import_bill);
        rlRepayDetail = (RelativeLayout) conentView.findViewById(R.id.rl_repay_detail);

        // 设置SelectPicPopupWindow的View
        int h = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        // Only the width feeds the window size: a 1080 px wide display gives 1080 * 2 / 5 = 432
        // px, with integer division rounding down.
        int w = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(w * 2 / 5);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Lets a touch outside the window dismiss it, together with the background drawable set
        // below.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        rlImportBill.setOnClickListener(this);
        rlRepayDetail.setOnClickListener(this);
    }

    public void showPopupWindow(View parent) {
        // If the menu is already showing, calling this closes it instead, so repeated taps on one
        // anchor toggle it; it drops 36 px below the anchor.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, 36);
        } else {
            this.dismiss();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_import_bill:
                // A null or empty user id counts as logged out and sends the user to
                // PwdLoginActivity; either way the menu then closes.
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    context.startActivity(new Intent(context, ImportBillsActivity.class));
                } else {
                    context.startActivity(new Intent(context, PwdLoginActivity.class));
                }
                dismiss();
                break;
            case R.id.rl_repay_detail:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    context.startActivity(new Intent(context, RepayDetailActivity.class));
                } else {
                    context.startActivity(new Intent(context, PwdLoginActivity.class));
                }

                dismiss();
                break;
        }
    }
}
