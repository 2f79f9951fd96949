/*
 * Lists income records in the item_income_list layout, showing a name, the operate date, a
 * two-colour income amount, a type label and a settled or unsettled badge. The badge's text, text
 * colour and stroke background are chosen for each row from the record's isIsAddInAllowBonus flag.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.IncomeListInfo;

import java.util.List;

public class InviteMoneyAdapter extends BaseRecyclerAdapter<IncomeListInfo.DataBean.DatasBean> {
    private Context context;
    private int status = 1;
    private List<IncomeListInfo.DataBean.DatasBean> withDrawList;

    public InviteMoneyAdapter(Context context, List<IncomeListInfo.DataBean.DatasBean> list) {
        super(context, R.layout.item_income_list, list);
        this.context = context;
        this.withDrawList = list;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, IncomeListInfo.DataBean.DatasBean item, int position) {
        ((TextView) holder.getView(R.id.tv_income_name)).setText(item.getUserName());
        ((TextView) holder.getView(R.id.tv_income_time)).setText(item.getOperateDate());
        TextView tvMoney = ((TextView) holder.getView(R.id.tv_income_money));
        // Renders the income label in grey (#333333) and the amount, followed by 元, in orange
        // (#ff6600).
        tvMoney.setText(Html.fromHtml("<font color=\"#333333\">收入："+"</font><font color=\"#ff6600\">"
                + item.getIncomeMoney() +"元"+ "</font>"));
        TextView tvType = (TextView) holder.getView(R.id.tv_income_type);
        // Type codes 1, 2 and 3 map to the labels 办卡, 养卡 and 提现; other codes set no text.
        if(item.getType()==1){
            tvType.setText("办卡");
        }else if(item.getType()==2){
            tvType.setText("养卡");
        }else if(item.getType()==3){
            tvType.setText("提现");
        }
        //判断进度 是黑还是绿
        TextView tvStatus = (TextView) holder.getView(R.id.tv_income_status);
        // Text, colour and background are all set in both branches, so a recycled row never keeps
        // the other state's styling.
        if (item.isIsAddInAllowBonus()){//已结算
            tvStatus.setText("已结算");
            tvStatus.setTextColor(context.getResources().getColor(R.color.green_text));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.common_green_stroke));
        }else{
            tvStatus.setText("未结算");
            tvStatus.setTextColor(context.getResources().getColor(R.color.black_9));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.common_gray_stroke));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adds nothing to the base class binding.
        super.onBindViewHolder(holder, position);
    }
}
