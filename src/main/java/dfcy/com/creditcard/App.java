package dfcy.com.creditcard;

import android.app.Application;
import android.content.Intent;

import dfcy.com.creditcard.di.component.ApplicationComponent;
import dfcy.com.creditcard.di.component.DaggerApplicationComponent;
import dfcy.com.creditcard.di.module.ApplicationModule;
import dfcy.com.creditcard.util.AuthService;

/**
 * Application：保存全局实例，创建全局单例组件 ApplicationComponent
 */
public class App extends Application {
    /**
     * Project id sent as header "prjid" and as query parameter.
     */
    private static final String PROJECT_ID = "1";
    /**
     * Distribution channel sent as header "channelId".
     */
    private static final String CHANNEL_ID = "official";

    private static App instance;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Keeps the access token fresh while the app runs.
        startService(new Intent(this, AuthService.class));
    }

    public static App getInstance() {
        return instance;
    }

    public static String getProjectId() {
        return PROJECT_ID;
    }

    public static String getChannelId() {
        return CHANNEL_ID;
    }

    /**
     * The application-wide component that the activities' PerConfigComponent depends on.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
