/*
 * Builds the application-wide object graph from one ApplicationModule and serves each object
 * through an accessor. The Builder must receive the module before build is called. The constructor
 * then runs initialize once, creating one Provider per object, and every accessor simply calls get
 * on its Provider. Objects wrapped in DoubleCheck are created on the first get and reused
 * afterwards, while the Context provider asks the module again on each call.
 */
package dfcy.com.creditcard.di.component;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.HttpClient;
import dfcy.com.creditcard.data.remote.HttpClient_Factory;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.di.module.ApplicationModule;
import dfcy.com.creditcard.di.module.ApplicationModule_ProvideContextFactory;
import dfcy.com.creditcard.di.module.ApplicationModule_ProvideGsonFactory;
import dfcy.com.creditcard.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import dfcy.com.creditcard.di.module.ApplicationModule_ProvideToastUtilFactory;
import dfcy.com.creditcard.di.module.ApplicationModule_ProvideWebServiceFactory;
import dfcy.com.creditcard.util.ToastUtil;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Every binding except the Context is @Singleton and therefore
 * memoized with DoubleCheck: one instance per component. HttpClient comes from its @Inject
 * constructor (HttpClient_Factory).
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ToastUtil> provideToastUtilProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<WebService> provideWebServiceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * The assert only runs when assertions are enabled. The constructor is private and reached only
   * from build after its null check, so the Builder here always holds a module.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only entry point, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider setup has no ordering dependency, because none of these factories takes another
   * provider as input.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideToastUtilProvider =
        DoubleCheck.provider(ApplicationModule_ProvideToastUtilFactory.create(builder.applicationModule));

    // HttpClient_Factory needs no module, so this provider never reads the Builder.
    this.httpClientProvider = DoubleCheck.provider(HttpClient_Factory.create());

    this.provideWebServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideWebServiceFactory.create(builder.applicationModule));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(builder.applicationModule));
  }

  @Override
  public Context context() {
    // Not memoized, so each call asks the module; ApplicationModule returns its same final
    // Application field every time anyway.
    return provideContextProvider.get();
  }

  @Override
  public ToastUtil ToastUtil() {
    return provideToastUtilProvider.get();
  }

  @Override
  public HttpClient httpClient() {
    return httpClientProvider.get();
  }

  @Override
  public WebService webService() {
    return provideWebServiceProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public PreferencesHelper prefsHelper() {
    return providePreferencesHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast with the module's class name, instead of letting initialize pass a null module
      // to the factories.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier
      // module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
