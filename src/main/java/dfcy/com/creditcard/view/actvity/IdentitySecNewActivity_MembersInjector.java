/*
 * Copies one instance from each provider into the activity's package-visible @Inject fields.
 * injectMembers sets both fields, and each static helper sets one. The providers are fixed at
 * construction, and get() is called again on every injection.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

/**
 * Injects the preferencesHelper and webService fields of IdentitySecNewActivity, in the order
 * DaggerPerConfigComponent passes the providers.
 */
public final class IdentitySecNewActivity_MembersInjector
    implements MembersInjector<IdentitySecNewActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<WebService> webServiceProvider;

  public IdentitySecNewActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<IdentitySecNewActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    return new IdentitySecNewActivity_MembersInjector(preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(IdentitySecNewActivity instance) {
    // A null activity fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the constructor's provider order, each from its own get() call.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  /**
   * The static helpers set a single field from a provider the caller passes in, without the null
   * check that injectMembers performs.
   */
  public static void injectPreferencesHelper(
      IdentitySecNewActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      IdentitySecNewActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
