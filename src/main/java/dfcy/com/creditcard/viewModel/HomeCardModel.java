/*
 * Opens the city selection screen from the application context. Dagger builds the class per
 * configuration scope, with the context as its only dependency, and destroy has nothing to
 * release.
 */
package dfcy.com.creditcard.viewModel;

import android.content.Context;
import android.content.Intent;

import dfcy.com.creditcard.di.ApplicationContext;
import dfcy.com.creditcard.di.PerConfig;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.view.actvity.CitySeleActivity;

import javax.inject.Inject;

@PerConfig
public class HomeCardModel implements ViewModel {

    Context mContext;


    @Inject
    public HomeCardModel(@ApplicationContext Context context) {
        this.mContext = context;
    }



    /***
     * 跳转城市选择 页面
     */
    public void jumpCitySelect() {
        MyLog.d("dd","jumpCitySelect");
        Intent intent = new Intent(mContext, CitySeleActivity.class);
        // The injected context is the application context, not an activity, so starting an
        // activity from it needs the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    @Override
    public void destroy() {

    }
}
