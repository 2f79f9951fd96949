/*
 * Lists the shops a user follows, each row showing shop image, name, category, distance and follow
 * time, and opens the shop's detail screen on a tap. convert draws a row from one item, and
 * onBindViewHolder adds the click listener after the base binding. Both read the list given to the
 * constructor.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.MyFocusInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;

import java.util.List;

public class MyfocusAdapter extends BaseRecyclerAdapter<MyFocusInfo.DataBean.DatasBean> {

    private Context context;
    private List<MyFocusInfo.DataBean.DatasBean> datas;

    public MyfocusAdapter(Context context, List<MyFocusInfo.DataBean.DatasBean> datas) {
        super(context, R.layout.my_focus_item, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MyFocusInfo.DataBean.DatasBean item, int position) {
        ImageView iv_merchants = (ImageView) holder.getView(R.id.iv_merchants);
        // Shop fields are filled only when shop info exists; without it those views keep whatever
        // they held before. The image is also skipped when its URL is null.
        if (item.getShopInfo() != null) {
            if (item.getShopInfo().getShopImg() != null) {
                Glide.with(context).load(item.getShopInfo().getShopImg()).into(iv_merchants);
            }
            ((TextView) holder.getView(R.id.iv_merchants_name)).setText(item.getShopInfo().getShopName());
            ((TextView) holder.getView(R.id.iv_merchants_bank_discounts1)).setText(item.getShopInfo().getCategory());
            ((TextView) holder.getView(R.id.bussiness_adress)).setText(String.format("%.1f", item.getShopInfo().getDistance() / 1000d) + "km");
        }

        ((TextView) holder.getView(R.id.iv_merchants_time)).setText("关注时间:" + item.getCreateTime().substring(0, 16));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("dd", "datas.get(position).getId()---------" + datas.get(position).getId());
                // The detail screen gets the shop id as a string extra named "id", not the follow
                // record's id that is logged above.
                mContext.startActivity(new Intent(mContext, BusinessDetailsNewActivity.class).putExtra("id", datas.get(position).getShopId() + ""));
            }
        });
    }
}
