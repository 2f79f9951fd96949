/*
 * Shows one bank offer in a card. newInstance packs a title and the offer entity into the
 * arguments. initView reads them back and fills the bank name, offer text and validity line.
 * fetchData makes the detail text open Bussinessdetail2Activity with the same entity.
 */
package dfcy.com.creditcard.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.ItemAdapter;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.view.actvity.Bussinessdetail2Activity;

import java.util.ArrayList;
import java.util.List;

public class BussinessFragment extends Base1Fragment {


    private static final String KEY = "key";
    private String title = "测试";
    private TextView bussinessBankname, bussinessBankDiscount, bussinessBankAttr,bussinessBankDetail;
    BussinessDetialvo.DataEntity.PreferentialsEntity entity;
    RecyclerView mRecyclerView;
    private ItemAdapter mAdapter;
    private Context context;
    List<String> mDatas = new ArrayList<>();

    /**
     * The entity travels through the argument bundle as a Serializable, so it survives the
     * fragment being recreated.
     */
    public static BussinessFragment newInstance(String title,BussinessDetialvo.DataEntity.PreferentialsEntity entity) {
        BussinessFragment fragment = new BussinessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        bundle.putSerializable("entity",entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // With no arguments, title keeps its default and entity is not set, so this fragment is
        // meant to be created through newInstance.
        if (bundle != null) {
            title = bundle.getString(KEY);
            entity = (BussinessDetialvo.DataEntity.PreferentialsEntity)bundle.getSerializable("entity");
        }

        context = getActivity();
        bussinessBankname = (TextView) view.findViewById(R.id.bussiness_bankname);
        bussinessBankDiscount = (TextView) view.findViewById(R.id.bussiness_bank_discount);
        bussinessBankAttr = (TextView) view.findViewById(R.id.bussiness_bank_attr);
        bussinessBankDetail = (TextView) view.findViewById(R.id.bussiness_bank_detail);

        // Uses the offer title when it is non-empty; otherwise the short bank name followed by
        // "信用卡".
        bussinessBankname.setText(!TextUtils.isEmpty(entity.getTitle())?entity.getTitle():entity.getBankNameShort()+"信用卡");
        bussinessBankDiscount.setText(entity.getContent());
        if(!TextUtils.isEmpty(entity.getEndTime())){
            // An end time such as "yyyy-MM-dd HH:mm:ss" is cut at the first space so only the date
            // shows. A non-empty end time without a space is shown whole.
            if(entity.getEndTime().contains(" ")){
                bussinessBankAttr.setText("有效期截止至"+entity.getEndTime().split(" ")[0] + " | "+entity.getContentTags());

            }else{
                bussinessBankAttr.setText("有效期截止至"+entity.getEndTime() + " | "+entity.getContentTags());
            }
        }else{
            // An empty end time shows a long-term validity prefix instead of a date; all three
            // branches append the content tags after " | ".
            bussinessBankAttr.setText("长期有效 | "+entity.getContentTags());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bussiness_bank;
    }

    @Override
    public void fetchData() {
        // The detail click is wired in fetchData, not initView, so tapping the detail text does
        // nothing until fetchData has run.
        bussinessBankDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Bussinessdetail2Activity.class);
                intent.putExtra("entity",entity);
               context.startActivity(intent);
            }
        });
    }
}
