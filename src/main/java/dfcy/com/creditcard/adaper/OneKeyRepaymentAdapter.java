/*
 * Supplies rows for a list of the user's bank cards, each showing a bank logo, bank name and the
 * last digits of the card number. Each card is matched against a second list of banks that
 * supplies the logos. getView reuses inflated views through a ViewHolder kept in the view's tag.
 * getCount reads the card list's size on every call.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;

import java.util.List;

public class OneKeyRepaymentAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    List<UserBankInfo.DataBean.DatasBean> datas;
    List<BankListInfo.DataBean.DatasBean> bankListBean;
    Context context;


    public OneKeyRepaymentAdapter(Context context, List<UserBankInfo.DataBean.DatasBean> data, List<BankListInfo.DataBean.DatasBean> bankListBean) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.datas = data;
        this.bankListBean = bankListBean;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public UserBankInfo.DataBean.DatasBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated only when no recycled one is given. The holder is then stored as its
        // tag, so a later reuse of that view skips the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_pop_bank, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserBankInfo.DataBean.DatasBean datasBean = datas.get(position);
        // Matches a bank by exact name. The views are cleared first; only a row whose name appears
        // in bankListBean gets them filled, and every matching entry sets them again.
        Glide.with(context).load((String) null).into(holder.ivBankIcon);
        holder.tvBankName.setText("");
        holder.tvBankNum.setText("");
        for (int i = 0; i < bankListBean.size(); i++) {
            if (bankListBean.get(i).getBankName().equals(datasBean.getBankName())) {
                Glide.with(context).load(bankListBean.get(i).getLogo()).into(holder.ivBankIcon);
                holder.tvBankName.setText(datasBean.getBankName());
                // Shows only the last three characters in brackets, so a card number ending in
                // 1234 appears as "[234]".
                holder.tvBankNum.setText("[" + datasBean.getBankCard().substring(datasBean.getBankCard().length() - 3, datasBean.getBankCard().length()) + "]");
            }
        }
        return convertView;
    }

    /**
     * Caches one row's icon and two text views so getView looks them up only once per inflated
     * view.
     */
    public static class ViewHolder {

        public View rootView;
        public ImageView ivBankIcon;
        public TextView tvBankName;
        public TextView tvBankNum;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.ivBankIcon = (ImageView) rootView.findViewById(R.id.iv_bank_icon);
            this.tvBankName = (TextView) rootView.findViewById(R.id.tv_bank_name);
            this.tvBankNum = (TextView) rootView.findViewById(R.id.tv_bank_num);
        }

    }
}
