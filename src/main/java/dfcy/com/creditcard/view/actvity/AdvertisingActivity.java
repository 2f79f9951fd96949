/*
 * Runs a splash screen that shows an ad image over a launch background. After a two-second delay
 * it opens GuideActivity or IndexMainActivity, depending on the isFirst extra. If the agreement
 * flag in sp is not yet set, the delay starts only after the user accepts the agreement dialog.
 * Declining closes this activity and every activity tracked by ActivityUtils. The skip label
 * cancels the pending message and goes straight to IndexMainActivity. Setup is split across the
 * CBaseActivity hooks loadViewLayout, findViewById, setListener and processLogic.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.DisplayUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.util.view.ActivityUtils;
import dfcy.com.creditcard.view.dialog.XieYiDialog;

public class AdvertisingActivity extends CBaseActivity implements View.OnClickListener {

    private RelativeLayout rootview;
    private TextView tvJumpOver;
    private ImageView ivLaunch;
    /**
     * This is the only message code MyHandler acts on. The same constant is used both to post the
     * delayed navigation and to remove it.
     */
    private static final int GET_UNDATAINFO_ERROR = 2;
    private MyHandler mHandler;
    private String imgurl;
    private String returnurl;
    /**
     * Read from the launching Intent, defaulting to false. When the delay fires, true chooses
     * GuideActivity over IndexMainActivity.
     */
    private boolean isFirst;
    XieYiDialog mCommonDialog;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_advertising);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    protected void findViewById() {
        rootview = (RelativeLayout) findViewById(R.id.rootview);
        ivLaunch = (ImageView) findViewById(R.id.iv_launch);
        tvJumpOver = (TextView) findViewById(R.id.tv_jump_over);
    }

    @Override
    protected void setListener() {
        ivLaunch.setOnClickListener(this);
        tvJumpOver.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        if (!sp.getShowXieYi()){
            String content = "请务必谨慎阅读,充分理解服务协议和隐私政策各条款。您还可以在设置中查看。现在点击《用户服务协议》和《隐私政策》了解详细信息。如您同意，请点击同意接受我们的服务";
            mCommonDialog = new XieYiDialog(this, R.style.MyDialog, R.layout.dialog_common, content, "暂不使用", "同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Declining finishes this screen and all tracked activities without
                        // setting the flag, so the dialog appears again on the next launch.
                        case R.id.tv_left:
                            AdvertisingActivity.this.finish();
                            ActivityUtils.getInstance().finishAllActivity();
                            mCommonDialog.dismiss();
                            break;
                        // Accepting stores the flag so later launches skip the dialog, then starts
                        // the same two-second timer as the else branch. mHandler stays null until
                        // this point, which is why the skip label and onDestroy check it first.
                        case R.id.tv_right:
                            mCommonDialog.dismiss();
                            sp.setShowXieYi(true);
                            mHandler = new MyHandler();
                            mHandler.sendEmptyMessageDelayed(GET_UNDATAINFO_ERROR, 2 * 1000);
                            break;
                        default:
                            break;
                    }
                }
            });
            mCommonDialog.show();
        }else {
            mHandler = new MyHandler();
            mHandler.sendEmptyMessageDelayed(GET_UNDATAINFO_ERROR, 2 * 1000);
        }
        // These extras are read after the timer is started. That still works because the message
        // is handled on this thread at least two seconds later, after processLogic has returned.
        imgurl = getIntent().getStringExtra("imgurl");
        returnurl = getIntent().getStringExtra("url");
        isFirst = getIntent().getBooleanExtra("isFirst",false);

        ViewGroup.LayoutParams layoutParams = ivLaunch.getLayoutParams();
        layoutParams.width = Utils.getDisplayWidth(this);
        // The image takes the full screen width and 9/10 of the height. For example, a 1080 by
        // 1920 display gives 1080 by 1728, and FIT_XY stretches the picture to fill that.
        layoutParams.height = (int) (Utils.getDefaultDisplayHigth(this) * 9 / 10f);
        ivLaunch.setScaleType(ImageView.ScaleType.FIT_XY);
        Bitmap bitmap = null;

        BitmapFactory.Options opt = new BitmapFactory.Options();  //获得一个操作图片的类，他可以操作图片
        // 设置位图颜色显示优化方式，ALPHA_8：每个像素占用1byte内存（8位）、ARGB_4444:每个像素占用2byte内存（16位）、ARGB_8888:每个像素占用4byte内存（32位）、RGB_565:每个像素占用2byte内存（16位）、Android默认的颜色模式为ARGB_8888，这个颜色模式色彩最细腻，显示质量最高。但同样的，占用的内存也最大。
        // 也就意味着一个像素占用4个字节。我们试想，一个800*480像素的图片，当它以ARGB_8888的格式store到内存中，则要占用1.5MB的内存。所以说，这个参数的配置，是图片质量和OOM发生几率的权衡。
        opt.inPreferredConfig = Bitmap.Config.RGB_565; //表示16位位图 565代表对应三原色占的位数
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取广告图片
        if (!TextUtils.isEmpty(imgurl)) {
            Glide.with(this)
                    .load(imgurl).into(ivLaunch);
        } else {
            bitmap = DisplayUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.ads_defult, DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this));
            ivLaunch.setImageBitmap(bitmap);
        }
        // The bitmap variable is reused for the launch background once the ad image has been set.
        bitmap = DisplayUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.launch2, DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this));
        rootview.setBackground(new BitmapDrawable(bitmap));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jump_over:
                // Removing the pending message keeps the timer from opening a second screen after
                // the skip.
                if (mHandler != null) mHandler.removeMessages(GET_UNDATAINFO_ERROR);
                startActivity(new Intent(this, IndexMainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed navigation so that it cannot start another activity after this one
        // is destroyed, for example when the user declines or leaves early.
        if (mHandler != null) mHandler.removeMessages(GET_UNDATAINFO_ERROR);
        super.onDestroy();
    }

    /**
     * An inner class, so when the timed message arrives it can read isFirst and finish the
     * enclosing activity.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_UNDATAINFO_ERROR:
                    if (isFirst){
                        Intent i = new Intent(getApplication(), GuideActivity.class);
                        startActivity(i);
                        AdvertisingActivity.this.finish();
                    }else {
                        Intent i = new Intent(getApplication(), IndexMainActivity.class);
                        startActivity(i);
                        AdvertisingActivity.this.finish();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
