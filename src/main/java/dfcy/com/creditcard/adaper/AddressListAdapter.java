/*
 * Lists addresses in item_address_list rows and opens EditAddressActivity for a tapped row.
 * convert fills the name, phone, tag and combined address, and shows the default badge only when
 * isIsDefault is true. onBindViewHolder runs the base bind first and then attaches the click
 * handler. The result of the edit returns to the hosting activity under request code 53.
 */
package dfcy.com.creditcard.adaper;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.AddressListInfo;
import dfcy.com.creditcard.view.actvity.EditAddressActivity;

import java.util.List;

public class AddressListAdapter extends BaseRecyclerAdapter<AddressListInfo.DataBean> {

    /**
     * Kept as an Activity rather than a Context, because startActivityForResult is only available
     * on an Activity.
     */
    private Activity context;
    /**
     * This is the same list handed to the base class, used here to look up the tapped row's item
     * by position.
     */
    private List<AddressListInfo.DataBean> addressList;
    private int status = 1;

    public AddressListAdapter(Activity context, List<AddressListInfo.DataBean> addressList) {
        super(context, R.layout.item_address_list, addressList);
        this.context = context;
        this.addressList = addressList;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AddressListInfo.DataBean item, int position) {
        if (item != null) {
            ((TextView) holder.getView(R.id.tv_address_name)).setText(item.getRealName());//地址管理人名字
            ((TextView) holder.getView(R.id.tv_address_phone)).setText(item.getPhone());//地址管理人手机号
            ((TextView) holder.getView(R.id.tv_address_tag)).setText(item.getTags());//地址标签
            ((TextView) holder.getView(R.id.tv_address_content)).setText(item.getProvince() + item.getCity() + item.getAddress());  //地址内容
            TextView tvDefault = (TextView) holder.getView(R.id.tv_address_default);
            ImageView view = (ImageView) holder.getView(R.id.iv_edit_address);
            if (item.isIsDefault()) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // A new listener is set on every bind, so each click uses the position from the row's
        // latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListInfo.DataBean addressListBean = addressList.get(position);
                Intent intent = new Intent(context, EditAddressActivity.class);
                intent.putExtra("addressListBean", addressListBean);
                // The calling activity's onActivityResult tells this edit apart by request code
                // 53.
                context.startActivityForResult(intent, 53);
            }
        });
    }
}
