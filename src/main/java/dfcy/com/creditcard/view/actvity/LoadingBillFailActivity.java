/*
 * Shows why a bill import failed and offers ways out. The back icon, the main-screen button and
 * the back key all open the main screen and close this one. The title bar's right text opens an
 * online customer-service page. The reason comes from the "failCase" extra that
 * LoadingBillActivity supplies.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityLoadBillFailBinding;

public class LoadingBillFailActivity extends BaseActivity<ActivityLoadBillFailBinding> implements View.OnClickListener{
    private Context context;
    private String failCase;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivityComponent().inject(this);
        setContentView(R.layout.activity_load_bill_fail);
        context=this;
        setTitle(getResources().getString(R.string.loading_bill_fail));
        // The title's right text starts hidden in the layout's title view; it is shown and
        // labelled as the contact-customer-service link.
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText(getResources().getString(R.string.contact_custom));
        bindingView.titleView.leftIcon.setOnClickListener(this);
        bindingView.tvToMain.setOnClickListener(this);
        bindingView.titleView.rightTxt.setOnClickListener(this);
        initData();
    }

    private void initData(){
        failCase=getIntent().getStringExtra("failCase");
        // A missing or empty failCase falls back to a fixed unknown-reason text. This happens, for
        // example, after a DONE_FAIL reply with no description.
        if(!TextUtils.isEmpty(failCase)){
            bindingView.tvFailCause.setText(failCase);
        }else{
            bindingView.tvFailCause.setText("失败原因未知，请联系客服");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_icon:
                startActivity(new Intent(this,IndexMainActivity.class));
                finish();
                break;
            case R.id.tv_to_main:
                startActivity(new Intent(this,IndexMainActivity.class));
                finish();
                break;
            case R.id.right_txt:
                // The page address and the title reach CommonWebViewActivity through the "url" and
                // "title" extras; this screen is not finished and stays underneath.
                Intent intent=new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url","http://tb.53kf.com/code/client/YOUR_CLIENT_ID");
                intent.putExtra("title",getResources().getString(R.string.custom_service_online));
                startActivity(intent);
                break;
        }

    }

    /**
     * The back key opens the main screen and closes this one; the event still goes on
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this,IndexMainActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
