package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityMainBinding;
import dfcy.com.creditcard.viewModel.MainViewModel;

import javax.inject.Inject;

/**
 * Data-binding demo: activity_main shows MainViewModel's user name and phone. Nothing starts it.
 */
public class MainDemoActivity extends BaseActivity<ActivityMainBinding> {

    @Inject
    MainViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_main);
        bindingView.setViewModel(mViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the view model's pending request.
        mViewModel.destroy();
    }
}
