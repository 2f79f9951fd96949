/*
 * Lists the user's gas cards in a RecyclerView and keeps it in step with changes made on the add
 * and detail screens. getGasCards fetches userGasCard, refills the list shared with the adapter
 * and notifies it. onActivityResult calls it again when the add screen reports success or the
 * detail screen returns. The list view is hidden when there are no cards, and the latest request's
 * subscription is released in onDestroy.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.MyOilListAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyoilListBinding;
import dfcy.com.creditcard.model.remote.UserGasCardListInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 我的加油卡: the user's gas cards (userGasCard). "添加加油卡" opens AddOilCardActivity (result 60),
 * a row opens OilCardDetailActivity through MyOilListAdapter (request 61, result 62 after a
 * delete); both reload the list.
 */
public class MyOilListActivity extends BaseActivity<ActivityMyoilListBinding> implements OnCheckDoubleClick {

    /**
     * onActivityResult recognises the add screen's success by result code 60, the same number as
     * this request code.
     */
    private static final int REQUEST_ADD = 60;
    private static final int REQUEST_DETAIL = 61;

    @Inject
    WebService webService;

    private Context context;
    private Subscription mSubscription;
    private MyOilListAdapter mAdapter;
    private List<UserGasCardListInfo.DataBean> gasCardList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_myoil_list);
        setTitle("我的加油卡");
        initTitleView();

        bindingView.oilListView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.oilListView.setNestedScrollingEnabled(false);
        mAdapter = new MyOilListAdapter(this, gasCardList);
        bindingView.oilListView.setAdapter(mAdapter);

        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.rlAddOil.setOnClickListener(checkDoubleClickListener);
        getGasCards();
    }

    private void getGasCards() {
        mSubscription = webService.userGasCard().compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserGasCardListInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the current list stays as it was; only a timeout produces a
                        // toast.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserGasCardListInfo info) {
                        if (info.getCode().equals("0000")) {
                            // The adapter keeps this list object, so it is refilled in place.
                            gasCardList.clear();
                            if (info.getData() != null) {
                                gasCardList.addAll(info.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                            // Hidden when empty, including when data is null, because the list was
                            // cleared before the null check.
                            bindingView.oilListView.setVisibility(gasCardList.size() == 0 ? View.GONE : View.VISIBLE);
                        } else {
                            Toast.makeText(context, info.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_oil:
                startActivityForResult(new Intent(context, AddOilCardActivity.class), REQUEST_ADD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail return reloads whatever its result code, including a plain back press. An add
        // return reloads only on result 60, so cancelling the add screen sends no request.
        if ((requestCode == REQUEST_ADD && resultCode == 60) || requestCode == REQUEST_DETAIL) {
            getGasCards();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent getGasCards subscription is held, so this releases that one.
        RxUtils.unsubscribe(mSubscription);
    }
}
