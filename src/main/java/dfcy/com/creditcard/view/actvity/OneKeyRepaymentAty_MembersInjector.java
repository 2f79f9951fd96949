/*
 * Fills the activity's preferencesHelper and webService fields from two Dagger providers. create
 * wraps the providers in a new injector, and injectMembers takes one instance from each provider
 * on every call. The static methods each set a single field from a provider passed in, without
 * needing an injector instance.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class OneKeyRepaymentAty_MembersInjector implements MembersInjector<OneKeyRepaymentAty> {
  /**
   * Held for the injector's lifetime; a new value is taken from them on each injection.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<WebService> webServiceProvider;

  public OneKeyRepaymentAty_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails on its first get.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<OneKeyRepaymentAty> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    return new OneKeyRepaymentAty_MembersInjector(
        preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(OneKeyRepaymentAty instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, which is why this class sits in the same package
    // and sets them directly.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      OneKeyRepaymentAty instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      OneKeyRepaymentAty instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
