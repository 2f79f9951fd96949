/*
 * Adapter for the bank grid: each cell shows a bank's name and logo, taken from one bank entry of
 * the bank list response. The base class handles row reuse and calls bind for each visible cell.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.BankListInfo;

import java.util.List;

/**
 * Grid of banks to choose from: logo above name.
 */
public class BankAdapter extends BaseListAdapter<BankListInfo.DataBean.DatasBean> {

    public BankAdapter(Context context, List<BankListInfo.DataBean.DatasBean> banks) {
        // All cells share the adapter_speed_card_item layout; ProgressQueryAdapter reuses this
        // adapter with the same layout.
        super(context, R.layout.adapter_speed_card_item, banks);
    }

    @Override
    protected void bind(View view, BankListInfo.DataBean.DatasBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_item_gridview)).setText(item.getBankName());
        // Glide loads the logo address in the background and puts the image into the cell when it
        // arrives. A recycled cell's earlier request is replaced by this one.
        Glide.with(mContext).load(item.getLogo()).into((ImageView) view.findViewById(R.id.iv_item_gridview));
    }
}
