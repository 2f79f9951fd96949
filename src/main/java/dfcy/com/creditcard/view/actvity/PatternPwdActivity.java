/*
 * Settings screen for the gesture password, with two switches and a row that opens
 * SetttingGestureActivity. The enable switch mirrors the current user's GesturesPsdDB record,
 * which counts as on only when isopen is "1". Its listener refuses to turn on unless isset is "1".
 * The second switch mirrors the IS_NEED_PATH flag read and written through sp. onCreate and
 * onActivityResult both read the record and sync the switch and the tip text.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;

public class PatternPwdActivity extends BaseActivity implements View.OnClickListener {
    private Switch swFinger, swShowFinger;
    private RelativeLayout rlSetLock;
    private TextView tvPatternTip;

    GesturesPsdDB gesturesPsdDB = new GesturesPsdDB(this);
    /**
     * Cached record for the current user. Each check below treats null as neither open nor set.
     */
    private GesturesPsdvo gesturesPsdvo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_pattern_pwd);
        setTitle("手势密码");

        initView();
        gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId());
        if (gesturesPsdvo != null && gesturesPsdvo.getIsopen().equals("1")) {
            swFinger.setChecked(true);
        } else {
            swFinger.setChecked(false);
        }

        // A missing flag defaults to false, which leaves the second switch off.
        if (sp.getBoolean("IS_NEED_PATH", false)) {
            swShowFinger.setChecked(true);
        } else {
            swShowFinger.setChecked(false);
        }

        // The tip text depends only on whether isset is "1".
        if (gesturesPsdvo != null && gesturesPsdvo.getIsset().equals("1")) {
            tvPatternTip.setText("修改手势密码");
        } else {
            tvPatternTip.setText("设置手势密码");
        }
    }

    private void initView() {
        swFinger = (Switch) findViewById(R.id.sw_finger);
        swShowFinger = (Switch) findViewById(R.id.sw_show_finger);
        rlSetLock = (RelativeLayout) findViewById(R.id.rl_set_lock);
        tvPatternTip = (TextView) findViewById(R.id.tv_pattern_tip);

        rlSetLock.setOnClickListener(this);

        // The listeners are attached before onCreate calls setChecked. A change to checked
        // therefore fires them and writes the state back.
        swFinger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Turning the switch on is kept only if isset is "1". Otherwise the record is
                    // forced off and the switch unchecked. That setChecked(false) re-enters this
                    // listener through the else branch, which writes false once more.
                    if (gesturesPsdvo != null && gesturesPsdvo.getIsset().equals("1")) {
                        gesturesPsdDB.updataGesturesPsdvoByOpen(sp.getUserId(), true);
                    } else {
                        showShortToast("请先去设置手势密码");
                        gesturesPsdDB.updataGesturesPsdvoByOpen(sp.getUserId(), false);
                        compoundButton.setChecked(false);
                    }

                } else {
                    gesturesPsdDB.updataGesturesPsdvoByOpen(sp.getUserId(), false);
                }
            }
        });

        // Writes the switch position straight back under IS_NEED_PATH, the same key onCreate
        // reads.
        swShowFinger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    sp.saveBoolean("IS_NEED_PATH", true);
                } else {
                    sp.saveBoolean("IS_NEED_PATH", false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_set_lock://设置锁屏密码
                // The outcome of this screen is read back from the database in onActivityResult,
                // not from the result Intent.
                startActivityForResult(SetttingGestureActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code, since neither is checked.
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the record on return and resyncs the enable switch and the tip. Its listener fires
        // again if the state changes.
        gesturesPsdvo = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId());
        if (gesturesPsdvo != null && gesturesPsdvo.getIsopen().equals("1")) {
            swFinger.setChecked(true);
        } else {
            swFinger.setChecked(false);
        }
        if (gesturesPsdvo != null && gesturesPsdvo.getIsset().equals("1")) {
            tvPatternTip.setText("修改手势密码");
        } else {
            tvPatternTip.setText("设置手势密码");
        }
    }
}
