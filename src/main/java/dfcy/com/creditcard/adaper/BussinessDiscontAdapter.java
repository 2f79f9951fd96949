/*
 * Lists a business's card offers as expandable rows. convert matches each offer to a bank in
 * bankList to get its logo and full name, fills the texts, and wires three taps: the header
 * toggles the detail block, "see more" opens Bussinessdetail2Activity with the offer, and "apply
 * card" opens CreditCenterActivity with the matched bank name. The expanded row is kept in the
 * shared field opened, and bind shows or hides the detail block by comparing opened with the row's
 * position, so at most one row is open.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.view.actvity.Bussinessdetail2Activity;
import dfcy.com.creditcard.view.actvity.CreditCenterActivity;

import java.util.List;

/**
 * 列表适配器
 */

public class BussinessDiscontAdapter extends BaseRecyclerAdapter<BussinessDetialvo.DataEntity.PreferentialsEntity> {
    /**
     * Position of the single expanded row, or -1 when none is open; starting at 0 opens the first
     * row on first display.
     */
    int opened = 0;
    List<BankListInfo.DataBean.DatasBean> bankList;
    private Context context;

    public BussinessDiscontAdapter(Context context, List<BussinessDetialvo.DataEntity.PreferentialsEntity> datas, List<BankListInfo.DataBean.DatasBean> bankList) {
        super(context, R.layout.adapter_bussiness_discount, datas);
        this.context = context;
        this.bankList = bankList;

    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final BussinessDetialvo.DataEntity.PreferentialsEntity item, final int position) {
        String BankName = "";
        // Matches the offer's bank by short name. Every match loads its logo, and the last match's
        // full name is kept. With no match, the logo view is left empty and BankName keeps its
        // initial value. Each bankList entry needs a non-null getBankNameShort, or equals throws.
        Glide.with(context).load((String) null).into((ImageView) holder.getView(R.id.iv_discount_bank));
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).getBankNameShort().equals(item.getBankNameShort())) {
                Glide.with(context).load(bankList.get(i).getLogo()).into((ImageView) holder.getView(R.id.iv_discount_bank));
                BankName = bankList.get(i).getBankName();
            }
        }
        TextView view1 = holder.getView(R.id.tv_discount_bankname);
        view1.setText(item.getBankNameShort() + "信用卡");
        TextView view2 = holder.getView(R.id.tv_discount_content);
        view2.setText(item.getContent());
        TextView view3 = holder.getView(R.id.tv_discount_content1);
        view3.setText(item.getContent());
        final ImageView ivArrow = holder.getView(R.id.iv_arrow);
        final LinearLayout llGoneBlock = holder.getView(R.id.ll_gone_block);
        final RelativeLayout rlVisibleBlock = holder.getView(R.id.rl_visible_block);
        if (!TextUtils.isEmpty(item.getEndTime())) {
            TextView view4 = holder.getView(R.id.tv_discount_content2);
            // Keeps the text before the first space, so a date-time end value shows only its date;
            // an empty or null end time shows the open-ended label instead.
            view4.setText("有效期截止至" + item.getEndTime().split(" ")[0]);
        } else {
            TextView view4 = holder.getView(R.id.tv_discount_content2);
            view4.setText("长期有效 ");
        }
        TextView view5 = holder.getView(R.id.tv_discount_content3);
        view5.setText(item.getContentTags());


        rlVisibleBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the open row closes it; a tap on any other row moves the open mark
                // there. Example: with opened at 0, tapping row 2 sets opened to 2 and refreshes
                // rows 0 and 2, and their next bind collapses 0 and expands 2. Both rows must be
                // refreshed because bind only runs when a row is rebound.
                if (opened == holder.getLayoutPosition()) {
                    opened = -1;
                    notifyItemChanged(holder.getLayoutPosition());
                } else {
                    int oldOpened = opened;
                    opened = holder.getLayoutPosition();
                    notifyItemChanged(oldOpened);
                    notifyItemChanged(opened);
                }
            }
        });

        TextView view6 = holder.getView(R.id.tv_discount_see_more);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Bussinessdetail2Activity.class);
                intent.putExtra("entity", item);
                context.startActivity(intent);
            }
        });
        // Copied to a final local so the click listener can capture it; it holds the last matching
        // bank's full name, or the initial value when no bank matched.
        final String finalBankName = BankName;
        view5 = holder.getView(R.id.tv_apply_card);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CreditCenterActivity.class).putExtra("bank", finalBankName));
            }
        });

        bind(position, item, llGoneBlock, ivArrow);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);
    }

    /**
     * Shows the detail block with an up arrow only for the row whose position equals opened; every
     * other row is collapsed with a down arrow, which also resets recycled views.
     */
    public void bind(final int pos, final BussinessDetialvo.DataEntity.PreferentialsEntity item, final LinearLayout llGoneBlock, final ImageView imageView) {
        if (pos == opened) {
            llGoneBlock.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.arrow_up_ico);

        } else {
            llGoneBlock.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.arrow_down_ico);
        }

    }


}
