/*
 * Fills SureInfoActivity's preferencesHelper and webService from two providers. The constructor
 * takes them in that order, and injectMembers assigns them in the same order. The static
 * injectPreferencesHelper sets only the preferences field and, unlike injectMembers, does not
 * check the activity for null.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class SureInfoActivity_MembersInjector implements MembersInjector<SureInfoActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<WebService> webServiceProvider;

  public SureInfoActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    // Both asserts run only when assertions are enabled, so null providers can otherwise be stored
    // and fail later in injectMembers.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SureInfoActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    return new SureInfoActivity_MembersInjector(preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(SureInfoActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      SureInfoActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
