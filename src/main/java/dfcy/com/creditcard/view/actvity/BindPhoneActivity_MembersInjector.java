/*
 * Fills the two injected fields of BindPhoneActivity, webService and preferencesHelper, from
 * providers given at construction. Each injection calls get on the provider afresh, so the
 * provider decides whether instances are shared between activities.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers pass
    // unchecked.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BindPhoneActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets just one field, for callers that inject fields one at a time.
   */
  public static void injectWebService(
      BindPhoneActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      BindPhoneActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
