/*
 * Shows promotion entries from a news list, each with title, description and an image loaded
 * through Picasso, and starts the business details screen when a row is tapped. convert fills one
 * row; onBindViewHolder runs the base binding and then sets the click listener.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.NewsListVO;
import dfcy.com.creditcard.view.actvity.BusinessDetailsNewActivity;

import java.util.List;

public class PromoteAdapter extends BaseRecyclerAdapter<NewsListVO.DataEntity.ListEntity> {

    private Context context;
    private List<NewsListVO.DataEntity.ListEntity> prometeList;
    public PromoteAdapter(Context context, List<NewsListVO.DataEntity.ListEntity> prometeList) {
        super(context, R.layout.item_promote_adapter, prometeList);
        this.context = context;
        this.prometeList = prometeList;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, NewsListVO.DataEntity.ListEntity item, int position) {
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.tv_des)).setText(item.getDescription());

        // The image is requested from the item's URL on every bind, so a reused row gets a new
        // load into the same ImageView.
        Picasso.with(context).load(item.getImgUrl()).into(((ImageView) holder.getView(R.id.im_promote)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extra is attached, so the details screen starts without any id from the
                // tapped row.
                mContext.startActivity(new Intent(mContext, BusinessDetailsNewActivity.class));
            }
        });
    }
}
