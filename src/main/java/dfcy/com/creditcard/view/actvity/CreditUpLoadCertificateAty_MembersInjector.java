/*
 * Fills the webService and preferencesHelper fields of a CreditUpLoadCertificateAty from two
 * Providers stored by the constructor. injectMembers throws a NullPointerException for a null
 * instance and otherwise sets both fields. The static helpers each set one field from a Provider
 * passed in. Each assignment takes a value from the Provider's get(), so sharing across injections
 * is up to the Provider.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class CreditUpLoadCertificateAty_MembersInjector
    implements MembersInjector<CreditUpLoadCertificateAty> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CreditUpLoadCertificateAty_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Active only with assertions enabled; otherwise a null Provider surfaces at the first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<CreditUpLoadCertificateAty> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CreditUpLoadCertificateAty_MembersInjector(
        webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CreditUpLoadCertificateAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      CreditUpLoadCertificateAty instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      CreditUpLoadCertificateAty instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
