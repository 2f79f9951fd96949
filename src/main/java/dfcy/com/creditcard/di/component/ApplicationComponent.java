/*
 * Root @Singleton component built from ApplicationModule; its provision methods are the only
 * app-wide bindings that PerConfigComponent, and through it ActivityComponent, can see.
 */
package dfcy.com.creditcard.di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Component;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.HttpClient;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.di.ApplicationContext;
import dfcy.com.creditcard.di.module.ApplicationModule;
import dfcy.com.creditcard.util.ToastUtil;

import javax.inject.Singleton;

/**
 *
 * Description: 全局单例，随App共存亡
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * The qualifier keeps this Context apart from the activity Context exposed by
     * ActivityComponent.
     */
    @ApplicationContext
    Context context();

    ToastUtil ToastUtil();

    // 以下是公共类使用的单例

    // 供子类使用
    HttpClient httpClient();

    // application供子类使用，返回一个WebService
    WebService webService();

    // application供子类使用
    Gson gson();

    // application供子类使用
    PreferencesHelper prefsHelper();

}
