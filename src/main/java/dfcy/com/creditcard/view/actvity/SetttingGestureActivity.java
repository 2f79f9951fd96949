/*
 * Records a new unlock pattern for the current user: each completed stroke on the locker view is
 * passed to PatternHelper, the message text and colour follow its result, and once the helper
 * reports the setting finished the pattern is saved. Saving replaces any gesture record for the
 * user id with one whose digits are the hit indices in order, and sets the set and open pattern
 * flags in the CreditLocalCache preferences before closing.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.util.PatternHelper;
import dfcy.com.creditcard.util.SharePreferenceUtil;

import java.util.List;

/**
 * 设置手势密码页面
 */
public class SetttingGestureActivity extends AppCompatActivity implements View.OnClickListener{

    private PatternIndicatorView patternIndicatorView;
    private PatternLockerView patternLockerView;
    private TextView textMsg;
    /**
     * Last completed stroke, kept so finishIfNeeded can serialize it after validation.
     */
    List<Integer> hitList;
    private PatternHelper patternHelper;

    public SharePreferenceUtil sp;
    /**
     * 手势后台封装管理类
     */

    GesturesPsdDB gesturesPsdDB=new GesturesPsdDB(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_gesture);
        ((TextView)findViewById(R.id.tv_common_title)).setText("设置手势密码");
        ((ImageView)findViewById(R.id.left_icon)).setOnClickListener(this);
        sp= new SharePreferenceUtil(this,"CreditLocalCache");
        patternIndicatorView = (PatternIndicatorView) findViewById(R.id.pattern_indicator_view);
        patternLockerView = (PatternLockerView) findViewById(R.id.pattern_lock_view);
        textMsg = (TextView) findViewById(R.id.text_msg);

        // The indicator shows only when IS_NEED_PATH is true, which is also the default when it is
        // unset; onComplete uses the same check before updating it.
        if (sp.getBoolean("IS_NEED_PATH",true)) {
            patternIndicatorView.setVisibility(View.VISIBLE);
        }else {
            patternIndicatorView.setVisibility(View.GONE);
        }

        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {

            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitList) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitList) {

                boolean isOk = isPatternOk(hitList);
                // updateStatus and updateState take an error flag, hence the negation of isOk.
                view.updateStatus(!isOk);

                SetttingGestureActivity.this.hitList = hitList;
                if (sp.getBoolean("IS_NEED_PATH",true)) {
                    patternIndicatorView.updateState(hitList, !isOk);
                }
                updateMsg();
                finishIfNeeded();
            }
            @Override
            public void onClear(PatternLockerView view) {

            }
        });


        textMsg.setText("设置解锁图案");
        patternHelper = new PatternHelper(this);

    }


    private boolean isPatternOk(List<Integer> hitList) {
        // validateForSetting must run first; isOk, getMessage and isFinish all read the state it
        // leaves in the helper.
        patternHelper.validateForSetting(hitList);
        return patternHelper.isOk();
    }

    private void updateMsg() {
        textMsg.setText(patternHelper.getMessage());
        textMsg.setTextColor(patternHelper.isOk() ?
                getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.red));
    }

    private void finishIfNeeded() {
        if (patternHelper.isFinish()) {
            Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
            sp.saveBoolean("isset_pattern_password",true);
            sp.saveBoolean("isopen_pattern_password",true);
            StringBuilder stringBuilder=new StringBuilder();
            GesturesPsdvo gesturesPsdvo= gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId());
            if(gesturesPsdvo!=null){
                // Any existing record for this user id is deleted before the new one is added.
                gesturesPsdDB.deleteGesturesPsdvoByUserid(sp.getUserId());
            }
            // Indices are appended without separators, so hits [0, 4, 8, 5] become "0485".
            for(int i=0;i<hitList.size();i++){
                stringBuilder.append(hitList.get(i)+"");
            }
            gesturesPsdDB.addGesturesPsdvo(sp.getUserId(),"1", "1",stringBuilder.toString());
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_icon:
                finish();
                break;
        }
    }
}
