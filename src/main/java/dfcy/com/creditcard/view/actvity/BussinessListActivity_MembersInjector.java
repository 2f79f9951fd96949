/*
 * Fills BussinessListActivity's webService and preferencesHelper fields from two Dagger Providers.
 * injectMembers throws NullPointerException for a null activity and then calls get() on each
 * provider, webService first. The static injectWebService and injectPreferencesHelper set one
 * field each, with no null check. The constructor stores both providers, and its asserts reject
 * null only when assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BussinessListActivity_MembersInjector implements MembersInjector<BussinessListActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BussinessListActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BussinessListActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BussinessListActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BussinessListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether the activity receives a shared instance or a new one
    // depends on the provider.
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      BussinessListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      BussinessListActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
