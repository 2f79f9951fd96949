/*
 * Fills the webService and preferencesHelper fields of BusinessDetailsNewActivity from two
 * providers held since construction. injectMembers sets both fields, and the two static helpers
 * each set one field from a provider passed in by the caller.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BusinessDetailsNewActivity_MembersInjector
    implements MembersInjector<BusinessDetailsNewActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BusinessDetailsNewActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts check only when assertions are enabled; with them off, a null provider is
    // stored and fails on first injection.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BusinessDetailsNewActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BusinessDetailsNewActivity_MembersInjector(
        webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BusinessDetailsNewActivity instance) {
    // A null activity is refused before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are replaced on every call, each with a fresh get() from its provider.
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      BusinessDetailsNewActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      BusinessDetailsNewActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
