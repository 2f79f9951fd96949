/*
 * Displays one preferential offer passed as the "entity" extra: its time span, its content text
 * and its HTML-rendered detail.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityBussinessDetail2Binding;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;

public class Bussinessdetail2Activity extends BaseActivity<ActivityBussinessDetail2Binding> {
    private BussinessDetialvo.DataEntity.PreferentialsEntity entity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_detail2);
        setTitle("优惠详情");
        entity = (BussinessDetialvo.DataEntity.PreferentialsEntity) getIntent().getSerializableExtra("entity");
        // If the end time is non-empty and contains a space, only the part before the first space
        // of the start and end times is shown; for example, "D T" becomes "D". A non-empty end
        // time without a space leaves the text view unchanged. An empty or null end time shows
        // "长期有效".
        if (!TextUtils.isEmpty(entity.getEndTime())) {
            if (entity.getEndTime().contains(" ")) {
                bindingView.tvActionTime.setText("优惠活动持续时间为："+ entity.getStartTime().split
                        (" ")[0] + "至" +
                        entity.getEndTime().split(" ")[0]);
            }
        } else {
            bindingView.tvActionTime.setText("长期有效");
        }
        bindingView.tvActionContent.setText(entity.getContent());
        // Html.fromHtml turns the detail's markup into styled text, so the tags are not shown as
        // raw text.
        bindingView.tvActionDetail.setText(Html.fromHtml(entity.getPreferentialDetail()));
    }
}
