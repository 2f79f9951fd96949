/*
 * Dagger module that hands the Activity given to its constructor to the graph as a Context
 * qualified with @ActivityContext.
 */
package dfcy.com.creditcard.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dfcy.com.creditcard.di.ActivityContext;

/**
 * 提供 Activity 相关的对象
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }
}
