/*
 * Fills the user comment rows shown for a business: Glide loads the avatar into a CircleImageView,
 * and the name, bank tags, shop name, text, date and star rating are set, plus an optional grid of
 * comment images. convert does all the filling, and onBindViewHolder gives every row a click
 * listener that only writes a debug log.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.view.definedview.CircleImageView;

import java.util.List;

/**
 * 列表适配器
 */

public class BussinessCommentAdapter extends BaseRecyclerAdapter<BussinessDetialvo.DataEntity.UserCommentsEntity> {
    private Context context;

    public BussinessCommentAdapter(Context context, List<BussinessDetialvo.DataEntity.UserCommentsEntity> datas) {
        super(context, R.layout.adapter_bussiness_comment_list_item, datas);
        this.context = context;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, BussinessDetialvo.DataEntity.UserCommentsEntity item, int position) {
        // A row with no avatar URL still starts a Glide load, with a null model, so a recycled row
        // does not keep the previous user's picture.
        if (!TextUtils.isEmpty(item.getUserImg())) {
            Glide.with(context).load(item.getUserImg()).into((CircleImageView) holder.getView(R.id.user_head));
        } else {
            Glide.with(context).load((String) null).into((CircleImageView) holder.getView(R.id.user_head));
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
        // Keeps the first ten characters of createTime, so the value must have at least ten
        // characters; a shorter or null value throws.
        commentDate.setText(item.getCreateTime().substring(0,10));
        RatingBar ratingBar = holder.getView(R.id.rat_test);
        ratingBar.setStar((float) item.getStar());

        if (!TextUtils.isEmpty(item.getImgsUrl())) {

            // The URL field is comma separated: a value with two commas becomes three URLs, each a
            // cell of the grid.
            String[] urls = item.getImgsUrl().split(",");

            MyGridView commentImages = holder.getView(R.id.gv_comment);
            // A new ImageViewAdapter is built on each bind, replacing the one the recycled grid
            // had.
            ImageViewAdapter commentImageAdapet = new ImageViewAdapter(context, urls);
            commentImages.setAdapter(commentImageAdapet);
        } else {
            MyGridView commentImages = holder.getView(R.id.gv_comment);
            // Clearing the adapter empties a recycled grid that showed another comment's images.
            commentImages.setAdapter(null);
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
