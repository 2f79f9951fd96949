/*
 * Shows the user's saved addresses in a RecyclerView. It loads them from the web service at start,
 * and again whenever the add-address screen returns result code 50. getUseAddress refills the
 * shared addressList in place and moves the default address to the front. It then either creates
 * the adapter once or notifies it, so the adapter always holds the same list object. After each
 * successful load, the data and no-data panels are switched according to the list size. onDestroy
 * cancels the last stored request.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.AddressListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyAddressBinding;
import dfcy.com.creditcard.model.remote.AddressListInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class AddressActivity extends BaseActivity<ActivityMyAddressBinding> implements OnCheckDoubleClick {

    private Context context;
    private RecyclerView mRecyclerView;
    @Inject
    public WebService webService;
    private Subscription mSubscription;
    private AddressListAdapter addressListAdapter;
    /**
     * This is the single list handed to AddressListAdapter. It is cleared and refilled, never
     * replaced, so notifyDataSetChanged shows the new contents.
     */
    private ArrayList<AddressListInfo.DataBean> addressList = new ArrayList<AddressListInfo.DataBean>();
    /**
     * Holds the default entry found in the last load, or null if no entry is marked default.
     */
    private AddressListInfo.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        // Injection must come before getUseAddress below, because that call reads webService.
        getActivityComponent().inject(this);
        context = this;
        setTitle(getResources().getString(R.string.address_info));
        mRecyclerView = bindingView.rvAddressList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider1));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvAddAddress.setOnClickListener(checkDoubleClickListener);
        initTitleView();
        getUseAddress();
        // Only load-more stays enabled, and its callback does no work. Every response path calls
        // finishLoadMore to stop the indicator.
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}
        });
    }

    private void getUseAddress() {
        mSubscription = webService.addressList()
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<AddressListInfo>() {
                    @Override
                    public void onCompleted() {
                        bindingView.refreshLayout.finishLoadMore();
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        bindingView.refreshLayout.finishLoadMore();
                    }
                    @Override
                    public void onNext(AddressListInfo addressListInfo) {
                        // This runs before the code check, so the indicator stops on every
                        // response, whatever its code.
                        bindingView.refreshLayout.finishLoadMore();
                        if (addressListInfo.getCode().equals("0000")) {
                            // Clearing first keeps a reload from appending copies of entries
                            // already shown.
                            if (addressList.size() > 0) {
                                addressList.clear();
                            }
                            addressList.addAll(addressListInfo.getData());
                            if (addressList.size() > 0) {
                                bindingView.llData.setVisibility(View.VISIBLE);
                                bindingView.rlNoData.setVisibility(View.GONE);
                            } else {
                                bindingView.llData.setVisibility(View.GONE);
                                bindingView.rlNoData.setVisibility(View.VISIBLE);
                            }

                            // move the default address to the top of the list
                            dataBean = null;
                            // The loop keeps going after a match, so if several entries are marked
                            // default, the last one wins. For example, with defaults at indexes 1
                            // and 3, the entry at 3 moves to index 0 and the rest shift down one
                            // place, keeping their order.
                            for (int i = 0; i < addressList.size(); i++) {
                                if (addressList.get(i).isIsDefault()) {
                                    dataBean = addressList.get(i);
                                }
                            }
                            if (dataBean != null) {
                                // remove(Object) takes out the first element equal to dataBean,
                                // and the entry is then inserted at position 0.
                                addressList.remove(dataBean);
                                addressList.add(0, dataBean);
                            }

                            if (addressListAdapter == null) {
                                addressListAdapter = new AddressListAdapter(AddressActivity.this, addressList);
                                mRecyclerView.setAdapter(addressListAdapter);
                            } else {
                                addressListAdapter.notifyDataSetChanged();
                            }
                        } else if (addressListInfo.getCode().equals("9994")) {
                            bindingView.llData.setVisibility(View.GONE);
                            bindingView.rlNoData.setVisibility(View.VISIBLE);
                            showShortToast("没有数据啦");
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        if (view.getId() == R.id.tv_add_address) {
            // Request code 51 is passed, but onActivityResult checks only the result code, not
            // this request code.
            startActivityForResult(AddAddressActivity.class, 51);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 50 triggers a reload. Any other result, including a cancel, keeps the
        // current list.
        if (resultCode == 50) {
            getUseAddress();
        }
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
