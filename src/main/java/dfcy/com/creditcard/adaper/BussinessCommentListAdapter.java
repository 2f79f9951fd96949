/*
 * Binds a paged list of business comments into the same row layout as the business detail
 * comments. Glide loads the avatar into a plain ImageView, and the user and shop text, date, star
 * rating and image grid are filled in convert. onBindViewHolder adds a click listener that only
 * logs.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.BussinessCommentListvo;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.MyLog;

import java.util.List;

/**
 * 列表适配器
 */

public class BussinessCommentListAdapter extends BaseRecyclerAdapter<BussinessCommentListvo.DataEntity.DatasEntity> {
    private Context context;

    public BussinessCommentListAdapter(Context context, List<BussinessCommentListvo.DataEntity.DatasEntity> datas) {
        super(context, R.layout.adapter_bussiness_comment_list_item, datas);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, BussinessCommentListvo.DataEntity.DatasEntity item, int position) {
        // The else branch loads a null model so Glide drops the image a recycled row held.
        if (!TextUtils.isEmpty(item.getUserImg())) {
            Glide.with(context).load(item.getUserImg()).into((ImageView) holder.getView(R.id.user_head));
        } else {
            Glide.with(context).load((String) null).into((ImageView) holder.getView(R.id.user_head));
        }
        TextView view = holder.getView(R.id.user_name);
        view.setText(item.getUserName() );
        TextView tvTagList = holder.getView(R.id.tv_merchants_bank);
        tvTagList.setText(item.getBankTags());
        TextView tvUserAddress = holder.getView(R.id.user_address);
        tvUserAddress.setText(item.getShopName());
        TextView detialContent = holder.getView(R.id.comment_content);
        detialContent.setText(item.getCommentDetail());
        TextView commentDate = holder.getView(R.id.comment_time);
        // substring(0,10) keeps the leading ten characters, such as the date part of a date-time
        // string; a null value or one shorter than ten characters makes this throw.
        commentDate.setText(item.getCreateTime().substring(0,10));
        RatingBar ratingBar = holder.getView(R.id.rat_test);
        ratingBar.setStar((float) item.getStar());

        if (!TextUtils.isEmpty(item.getImgsUrl())) {
            // Splitting on commas gives one grid cell per URL; a trailing comma adds no empty
            // entry, because String.split drops trailing empty strings.
            String[] urls = item.getImgsUrl().split(",");
            MyGridView commentImages = holder.getView(R.id.gv_comment);
            ImageViewAdapter commentImageAdapet = new ImageViewAdapter(context, urls);
            commentImages.setAdapter(commentImageAdapet);
        } else {
            ((MyGridView) holder.getView(R.id.gv_comment)).setAdapter(null);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("dd", "setOnClickListener-------");
            }
        });
    }


}
