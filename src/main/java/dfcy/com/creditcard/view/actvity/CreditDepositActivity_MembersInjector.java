/*
 * Fills the webService and preferencesHelper fields of a CreditDepositActivity from two Providers
 * kept since construction. injectMembers rejects a null instance with a NullPointerException and
 * sets both fields. The two static methods each set one field from a Provider passed in. Each
 * assignment calls get(), so whether repeated injections share one instance depends on the
 * Provider.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class CreditDepositActivity_MembersInjector
    implements MembersInjector<CreditDepositActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CreditDepositActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts only run when assertions are enabled; otherwise a null Provider fails later,
    // at the first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<CreditDepositActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CreditDepositActivity_MembersInjector(
        webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CreditDepositActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, which is why they are package-visible in the activity.
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      CreditDepositActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      CreditDepositActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
