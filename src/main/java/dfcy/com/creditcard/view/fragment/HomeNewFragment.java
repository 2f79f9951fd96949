/*
 * Shows the fragment_home_channel layout with a pull-to-refresh container that has load-more
 * turned off and whose refresh ends as soon as it starts. homeCardModel may be assigned from
 * outside before onViewCreated; if it is still null there, one is built on the host activity. The
 * model is destroyed in onDestroy.
 */
package dfcy.com.creditcard.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.databinding.FragmentHomeChannelBinding;
import dfcy.com.creditcard.viewModel.HomeCardModel;

/**
 * Newer home page draft on fragment_home_channel; nothing shows it. homeCardModel is what
 * HomeNewFragment_MembersInjector fills; without injection it is made here.
 */
public class HomeNewFragment extends Fragment {

    /**
     * Package-private, so code in this package can assign it before onViewCreated runs.
     */
    HomeCardModel homeCardModel;

    private FragmentHomeChannelBinding bindingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingView = FragmentHomeChannelBinding.inflate(inflater, container, false);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (homeCardModel == null) {
            homeCardModel = new HomeCardModel(getActivity());
        }
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Finishes with no loading step, so the refresh indicator closes as soon as it
                // opens.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated built the model.
        if (homeCardModel != null) {
            homeCardModel.destroy();
        }
    }
}
