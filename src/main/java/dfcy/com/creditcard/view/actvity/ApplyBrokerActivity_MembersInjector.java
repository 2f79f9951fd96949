/*
 * Dagger MembersInjector for ApplyBrokerActivity. injectMembers sets both webService and
 * preferencesHelper, each from its own provider, while the static injectPreferencesHelper sets
 * only preferencesHelper on a given instance.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class ApplyBrokerActivity_MembersInjector implements MembersInjector<ApplyBrokerActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApplyBrokerActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ApplyBrokerActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApplyBrokerActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ApplyBrokerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null target fails at the field
   * write.
   */
  public static void injectPreferencesHelper(
      ApplyBrokerActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
