/*
 * Fills the preferencesHelper and webService fields of an ApplyLoanActivity from two Dagger
 * providers. The constructor, or create, stores the providers. injectMembers then asks each
 * provider for a value on every call, so the activity gets whatever scope those providers supply.
 * The static inject methods set a single field from a provider passed in, with no null check on
 * the instance.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class ApplyLoanActivity_MembersInjector implements MembersInjector<ApplyLoanActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<WebService> webServiceProvider;

  public ApplyLoanActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ApplyLoanActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    return new ApplyLoanActivity_MembersInjector(preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(ApplyLoanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      ApplyLoanActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      ApplyLoanActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
