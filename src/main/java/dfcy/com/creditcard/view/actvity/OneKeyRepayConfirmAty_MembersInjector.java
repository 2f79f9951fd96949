/*
 * Dagger members injector that assigns the activity's webService field from a provider.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectWebService assigns without that check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class OneKeyRepayConfirmAty_MembersInjector
    implements MembersInjector<OneKeyRepayConfirmAty> {
  private final Provider<WebService> webServiceProvider;

  public OneKeyRepayConfirmAty_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert is checked only when assertions are enabled at runtime.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<OneKeyRepayConfirmAty> create(
      Provider<WebService> webServiceProvider) {
    return new OneKeyRepayConfirmAty_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(OneKeyRepayConfirmAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      OneKeyRepayConfirmAty instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
