/*
 * Fills a repayment-order summary dialog from a RepaymentDialogVo. The constructor keeps the value
 * object. setDialogContentViewIds looks up each text view and writes the formatted fields into it.
 * setDialogListener then hooks the confirm view to the caller's listener. The lookup step has to
 * run before the listener step, because tvSure is assigned only in the lookup.
 */
package dfcy.com.creditcard.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.local.RepaymentDialogVo;

import java.text.DecimalFormat;

/**
 * 还款订单
 */
public class RepaymentOrderDialog extends BaseDialog{
    private TextView orderTime, tvRepaymentNum, tvRepaymentMoney, tvRepaymentPoundage, tvRepaymentFee,tvTradeMoney0,tvTradeMoney,tvNeedYue, tvSure;
    private View.OnClickListener clickListener;
    private RepaymentDialogVo repaymentDialogVo;

    public RepaymentOrderDialog(Context context, int theme, int layoutId, View.OnClickListener clickListener, RepaymentDialogVo repaymentDialogVo) {
        super(context, theme, layoutId);
        this.clickListener = clickListener;
        this.repaymentDialogVo = repaymentDialogVo;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setDialogContentViewIds() {

        orderTime = (TextView) findViewById(R.id.tv_order_time);
        tvRepaymentNum = (TextView) findViewById(R.id.tv_repayment_num);
        tvRepaymentMoney = (TextView) findViewById(R.id.tv_repayment_money);
        tvRepaymentPoundage = (TextView) findViewById(R.id.tv_repayment_poundage);
        tvRepaymentFee = (TextView) findViewById(R.id.tv_repayment_fee);
        tvTradeMoney0 = (TextView) findViewById(R.id.tv_trade_money0);
        tvTradeMoney = (TextView) findViewById(R.id.tv_trade_money);
        tvNeedYue=(TextView)findViewById(R.id.tv_need_yue);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        orderTime.setText(repaymentDialogVo.getDate());
        tvRepaymentNum.setText("还款笔数：" + repaymentDialogVo.getRepaymentNum());
        tvRepaymentMoney.setText(repaymentDialogVo.getRepaymentMoney() + "元");
        tvRepaymentPoundage.setText(repaymentDialogVo.getRepaymentPoundage() + "元");
        tvRepaymentFee.setText(repaymentDialogVo.getRepaymentFee() + "元");
        // Only the operands of the formula are shown, for example "100+0.6+1=". The total beside
        // them comes from getTradeMoney and is not added up in this class.
        tvTradeMoney0.setText(repaymentDialogVo.getRepaymentMoney() + "+" + repaymentDialogVo.getRepaymentPoundage() + "+"+ repaymentDialogVo.getRepaymentFee() + "=");
        tvTradeMoney.setText(repaymentDialogVo.getTradeMoney());
        // "0.00#" keeps at least two and at most three decimals, so "12.5" becomes "12.50" and
        // "3.14159" becomes "3.142".
        DecimalFormat df = new DecimalFormat("0.00#");
        // getNeedYue must return a numeric string. Double.parseDouble throws NumberFormatException
        // for text that is not a number and NullPointerException for null.
        tvNeedYue.setText(df.format(Double.parseDouble(repaymentDialogVo.getNeedYue())));
    }

    @Override
    protected void setDialogListener() {
        tvSure.setOnClickListener(clickListener);
    }
}
