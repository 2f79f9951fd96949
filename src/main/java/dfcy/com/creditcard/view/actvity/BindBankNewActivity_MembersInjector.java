/*
 * Dagger members injector for BindBankNewActivity that holds providers for PreferencesHelper and
 * WebService. injectMembers fills both fields on a non-null activity, while the static
 * injectPreferencesHelper sets only the preferences field from a given provider. The constructor
 * checks both providers with assert, which runs only when assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BindBankNewActivity_MembersInjector implements MembersInjector<BindBankNewActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<WebService> webServiceProvider;

  public BindBankNewActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider, Provider<WebService> webServiceProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BindBankNewActivity> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<WebService> webServiceProvider) {
      return new BindBankNewActivity_MembersInjector(preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(BindBankNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null, so a null activity fails
   * with a NullPointerException at the field assignment.
   */
  public static void injectPreferencesHelper(BindBankNewActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
