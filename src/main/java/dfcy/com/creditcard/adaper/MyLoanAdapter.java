/*
 * Lists the user's loan applications: each row shows the product, loan type, date, image, amount,
 * term and a coloured review status, and tapping a row opens the loan detail screen with its order
 * id and status. dateStatus and LoanType turn numeric codes into the Chinese labels that are
 * displayed.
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
import dfcy.com.creditcard.model.remote.MyLoanInfo;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.LoanDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请贷款列表
 */
public class MyLoanAdapter extends BaseRecyclerAdapter<MyLoanInfo.DataEntity.DatasEntity> {

    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument; row clicks index into it by
     * position.
     */
    private List<MyLoanInfo.DataEntity.DatasEntity> loanList = new ArrayList<>();

    /**
     * Keeps its own reference to the list the base adapter receives, so the click handler reads
     * the same items.
     */
    public MyLoanAdapter(Context context, List<MyLoanInfo.DataEntity.DatasEntity> loanList) {
        super(context, R.layout.item_loan_detail, loanList);
        this.context = context;
        this.loanList = loanList;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MyLoanInfo.DataEntity.DatasEntity item, int position) {
        ((TextView) holder.getView(R.id.tv_loan_style)).setText(item.getProductName());
        ((TextView) holder.getView(R.id.tv_loan_name)).setText(LoanType(item.getLoanType()));
        ((TextView) holder.getView(R.id.loan_date)).setText(item.getCreateTime());
        // Picasso loads the product image with no placeholder or error image set; the amount is
        // formatted by Utils.formatFloatNumber, and the term is the loan date followed by its unit
        // from dateStatus, so a loan date of 12 with rate type 3 reads "12月".
        Picasso.with(context).load(item.getProductImg()).into(((ImageView) holder.getView(R.id.iv_loan_icon)));
        ((TextView) holder.getView(R.id.tv_apply_limit)).setText(Utils.formatFloatNumber(item.getAmount()));
        ((TextView) holder.getView(R.id.tv_periods)).setText(item.getLoanDate() + dateStatus(item.getSuccRateType()));
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);

        // States -1, 0 and 1 set both text and colour; any other value sets neither, so the row
        // keeps whatever the recycled view showed before.
        if (item.getSuccState() == -1) {
            tvStatus.setText("未通过");
            tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        } else if (item.getSuccState() == 0) {
            tvStatus.setText("审核中");
            tvStatus.setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (item.getSuccState() == 1) {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_blue));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is captured at bind time; a tap sends the item's int id as orderId and its
        // succState as status to LoanDetailActivity.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int orderId = loanList.get(position).getId();
                int status = loanList.get(position).getSuccState();
                Intent intent = new Intent();
                intent.setClass(context, LoanDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("status", status);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Unit codes 1 to 4 map to day, week, month and year; any other code gives an empty string,
     * leaving the number bare.
     */
    private String dateStatus(int dateType) {
        String loanDate = "";
        switch (dateType) {
            case 1:
                loanDate = "日";
                break;
            case 2:
                loanDate = "周";
                break;
            case 3:
                loanDate = "月";
                break;
            case 4:
                loanDate = "年";
                break;
        }
        return loanDate;
    }

    /**
     * Loan type codes 1 to 17 map to product names; any other code gives an empty string, leaving
     * the label blank.
     */
    private String LoanType(int type) {
        String loanType = "";
        switch (type) {
            case 1:
                loanType = "手机贷";
                break;
            case 2:
                loanType = "月供贷";
                break;
            case 3:
                loanType = "保单贷";
                break;
            case 4:
                loanType = "工薪贷";
                break;
            case 5:
                loanType = "信贷";
                break;
            case 6:
                loanType = "车贷";
                break;
            case 7:
                loanType = "社保贷";
                break;
            case 8:
                loanType = "业主贷";
                break;
            case 9:
                loanType = "公积金贷";
                break;
            case 10:
                loanType = "大额贷";
                break;
            case 11:
                loanType = "极速贷";
                break;
            case 12:
                loanType = "信用卡贷";
                break;
            case 13:
                loanType = "白条借";
                break;
            case 14:
                loanType = "白领贷";
                break;
            case 15:
                loanType = "蓝领贷";
                break;
            case 16:
                loanType = "金领贷";
                break;

            case 17:
                loanType = "企业贷";
                break;
        }

        return loanType;

    }
}
