/*
 * Dagger module that derives app-wide objects from the Application passed in. It supplies the
 * Application itself as @ApplicationContext, a ToastUtil built on it, a WebService, a Gson and a
 * PreferencesHelper.
 */
package dfcy.com.creditcard.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.di.ApplicationContext;
import dfcy.com.creditcard.util.ToastUtil;

/**
 * 提供全局单例对象
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    ToastUtil provideToastUtil() {
        // Creates a new ToastUtil per call; the single shared instance comes from the component's
        // DoubleCheck wrapper, not from this method.
        return new ToastUtil(mApplication);
    }

    @Provides
    @Singleton
    WebService provideWebService() {
        return WebService.Creator.create();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper() {
        return PreferencesHelper.getInsrance(mApplication);
    }
}
