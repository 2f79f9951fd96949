/*
 * Shows recommended cards in a RecyclerView through BaseRecyclerAdapter with the
 * adapter_speed_recomment_item layout. convert fills in the name, intro, quota and image of each
 * card. A click on a row checks the stored user id. Without an id it opens the password login
 * screen; otherwise it opens a web view on the card's apply URL, titled with the card name.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;

import java.util.List;

public class SpeedRecommentAdapter extends BaseRecyclerAdapter<HotCardPlatvo.DataEntity.DatasEntity> {
    PreferencesHelper preferencesHelper;
    SharePreferenceUtil sp;

    public SpeedRecommentAdapter(Context context, List<HotCardPlatvo.DataEntity.DatasEntity> datas, PreferencesHelper preferencesHelper, SharePreferenceUtil sp) {
        super(context, R.layout.adapter_speed_recomment_item, datas);
        this.preferencesHelper = preferencesHelper;
        this.sp = sp;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The base binding runs first, and the click listener for this position is then set on top
        // of it.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user id, the tap opens PwdLoginActivity and returns, so the web
                // page is not opened.
                if (TextUtils.isEmpty(sp.getUserId())){
                    mContext.startActivity(new Intent(mContext, PwdLoginActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // mDatas is read when the tap happens, at the position captured during this bind;
                // isShowTitle is passed as false, and the card name is passed as the title.
                intent.putExtra("url", mDatas.get(position).getApplyUrl());
                intent.putExtra("isShowTitle", false);
                intent.putExtra("title", mDatas.get(position).getCardName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void convert(BaseRecyclerHolder holder, HotCardPlatvo.DataEntity.DatasEntity dataEntity, int i) {
        ((TextView) holder.getView(R.id.tv_speed_card_name)).setText(dataEntity.getCardName());
        ((TextView) holder.getView(R.id.tv_speed_card_attr)).setText(dataEntity.getCardIntro());
        ((TextView) holder.getView(R.id.tv_home_card_quota)).setText(dataEntity.getCardQuota());
        // Glide loads whatever getCardImg returns into the row's image view, using mContext.
        Glide.with(mContext).load(dataEntity.getCardImg()).into(((ImageView) holder.getView(R.id.iv_speed_card_recomment)));
    }
}
