/*
 * Shows a card's number and image for the user to confirm, in one of two layouts chosen by the
 * "flagFrom" Intent extra. With flagFrom 0 it shows the holder name, splits cardnum into 6-4-4-4
 * groups and shows the card bitmap from PreferencesHelper. Any other value hides the name, splits
 * strNumbers into groups of four plus an optional fifth group, and shows the other stored bitmap.
 * Both the confirm text and the title back icon close the screen with result code 61 or 63,
 * matching that branch.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivitySureInfoBinding;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 银行卡片信息确定页面
 */
public class SureInfoActivity extends BaseActivity<ActivitySureInfoBinding> {

    private Context context;
    private String cardnum;
    private String strNumbers;
    private String name;
    private TextView tvSureName;
    private TextView tvNum;
    private TextView tvNum2;
    private TextView tvNum3;
    private TextView tvNum4;
    private TextView tvNum5;
    private ImageView ivCardImg;
    private TextView tvLine;
    private int flagFrom;
    private Subscription mSubscription;

    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_sure_info);
        context = this;
        ivCardImg = bindingView.ivCardImg;
        tvSureName = bindingView.tvSureName;
        tvLine = bindingView.tvLine;
        tvNum = bindingView.tvNum;
        tvNum2 = bindingView.tvNum2;
        tvNum3 = bindingView.tvNum3;
        tvNum4 = bindingView.tvNum4;
        tvNum5 = bindingView.tvNum5;
        // A missing flagFrom defaults to 0, which picks the first layout.
        flagFrom = getIntent().getIntExtra("flagFrom",0);
        cardnum = getIntent().getStringExtra("cardnum");
        name = getIntent().getStringExtra("name");
        strNumbers = getIntent().getStringExtra("strNumbers");
        if (flagFrom == 0){
            tvSureName.setVisibility(View.VISIBLE);
            setTitle(getResources().getString(R.string.card_sure));
            if (!TextUtils.isEmpty(name)){
                tvSureName.setText(name);
            }
            if (!TextUtils.isEmpty(cardnum)){
                // cardnum needs at least 18 characters or substring throws, and characters past
                // index 17 are not shown. An 18-digit value gives groups of 6, 4, 4 and 4.
                tvNum.setText(cardnum.substring(0,6));
                tvNum2.setText(cardnum.substring(6,10));
                tvNum3.setText(cardnum.substring(10,14));
                tvNum4.setText(cardnum.substring(14,18));
            }
            Bitmap cardImg = preferencesHelper.getCardBitMap();
            if (cardImg != null) {
                ivCardImg.setImageBitmap(cardImg);
            }
        }else {
            setTitle(getResources().getString(R.string.bank_sure));
            tvSureName.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(strNumbers)){
                // Spaces are removed first, so space-separated blocks become plain digits. At
                // least 16 characters must remain or the substrings below throw.
                String newStr = strNumbers.replace(" ","");
                tvNum.setText(newStr.substring(0,4));
                tvNum2.setText(newStr.substring(4,8));
                tvNum3.setText(newStr.substring(8,12));
                tvNum4.setText(newStr.substring(12,16));
                // Digits past the sixteenth go to the fifth box, and its separator is shown. A
                // 19-digit number gives 4, 4, 4, 4 and then 3 digits.
                if(newStr.length() > 16){
                    tvNum5.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.VISIBLE);
                    tvNum5.setText(newStr.substring(16,newStr.length()));
                }else {
                    tvNum5.setVisibility(View.GONE);
                    tvLine.setVisibility(View.GONE);
                }
            }
            Bitmap bankImg = preferencesHelper.getBitMap();
            if (bankImg != null) {
                ivCardImg.setImageBitmap(bankImg);
            }
        }

        bindingView.tvAddStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code follows the same flagFrom branch as the layout: 61 for 0 and 63
                // for any other value.
                if (flagFrom == 0) {
                    setResult(61);
                }else {
                    setResult(63);
                }
                finish();
            }
        });

        // The title back icon sets the same code as the confirm button, so both exits report the
        // same result.
        bindingView.titleView.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagFrom == 0) {
                    setResult(61);
                }else {
                    setResult(63);
                }
                finish();
            }
        });

    }

}
