/*
 * Binds the user's saved cards into rows of item_cards: the card number and holder name come from
 * each card, and the bank logo and name come from a bank list cached in preferences. The cached
 * list is read once in the constructor. Both convert and the click handler match a card to a bank
 * by comparing the card's bank abbreviation with each cached bank code. Tapping a row repeats that
 * match and opens CardBillActivity with the bank code, bank name, logo and card id as extras.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.MyCardsInfo;
import dfcy.com.creditcard.view.actvity.CardBillActivity;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends BaseRecyclerAdapter<MyCardsInfo.DataBean.UserCardsBean> {

    private Context context;
    private List<MyCardsInfo.DataBean.UserCardsBean> UserCards;
    private PreferencesHelper ph;
    private int cardId;
    private String bankCode;
    private String logo;
    private String bankName;
    private BankListInfo bankListBean;
    private List<BankListInfo.DataBean.DatasBean> bankList=new ArrayList<>();

    public CardListAdapter(Context context, List<MyCardsInfo.DataBean.UserCardsBean> UserCards) {
        super(context, R.layout.item_cards, UserCards);

        this.context = context;
        this.UserCards=UserCards;
        ph = PreferencesHelper.getInsrance(context);
        // The empty list from the field initializer is replaced here by the list stored under
        // "bankListBean", so banks cached after this adapter is built are not seen by it.
        bankList =ph.getDataList("bankListBean", BankListInfo.DataBean.DatasBean.class);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, MyCardsInfo.DataBean.UserCardsBean userCardsBean, int position) {
        ((TextView)holder.getView(R.id.tv_card_num)).setText(userCardsBean.getCard_num());
        ((TextView)holder.getView(R.id.tv_card_user)).setText(userCardsBean.getName_on_card());
        // Linear scan with no break, so if several cached banks share a code the last match wins.
        // With no match, the logo and name views are left empty.
        ((TextView)holder.getView(R.id.tv_card_name)).setText("");
        // Resetting the image before the lookup keeps a recycled row from showing the previous
        // card's logo when this card's bank has no match.
        Glide.with(mContext).load((String) null).into((ImageView)holder.getView(R.id.iv_bank_img));
        for(int i=0;i<bankList.size();i++){
            if(bankList.get(i).getBankCodeChar().equals(userCardsBean.getBankAbbr())){
                Glide.with(mContext).load(bankList.get(i).getLogo()).into((ImageView)holder.getView(R.id.iv_bank_img));
                ((TextView)holder.getView(R.id.tv_card_name)).setText(bankList.get(i).getBankName());
            }
        }


    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound. The fields written here
                // are scratch state, used only to build this one intent.
                bankCode = UserCards.get(position).getBankAbbr();
                cardId= UserCards.get(position).getId();
                // Both are reset before the scan so a bank found on an earlier click does not
                // carry over into this one; when no bank matches, both extras are sent as null.
                logo = null;
                bankName = null;
                for(int i=0;i<bankList.size();i++){
                    if(bankList.get(i).getBankCodeChar().equals(UserCards.get(position).getBankAbbr())){
                         logo = bankList.get(i).getLogo();
                         bankName = bankList.get(i).getBankName();
                    }
                }
                Intent intent=new Intent(mContext, CardBillActivity.class);
                intent.putExtra("bankCode",bankCode);
                intent.putExtra("bankName",bankName);
                intent.putExtra("logo",logo);
                intent.putExtra("cardId",cardId);
                mContext.startActivity(intent);
            }
        });
    }
}
