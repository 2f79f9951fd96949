/*
 * Dagger members injector for BorrowDetailActivity with a WebService provider and a
 * PreferencesHelper provider. create and the constructor store them, injectMembers checks the
 * target for null and fills both fields, and the static methods fill one field each.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BorrowDetailActivity_MembersInjector
    implements MembersInjector<BorrowDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BorrowDetailActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BorrowDetailActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BorrowDetailActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BorrowDetailActivity instance) {
    // An explicit NullPointerException for a null target, thrown before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      BorrowDetailActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  /**
   * Sets only preferencesHelper, leaving webService as it is.
   */
  public static void injectPreferencesHelper(
      BorrowDetailActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
