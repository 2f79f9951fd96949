/*
 * Assigns BorrowingCenterActivity's webService field from a Provider, either through injectMembers
 * or through the static injectWebService helper.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BorrowingCenterActivity_MembersInjector
    implements MembersInjector<BorrowingCenterActivity> {
  private final Provider<WebService> webServiceProvider;

  public BorrowingCenterActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // A null provider is caught here only when Java assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BorrowingCenterActivity> create(
      Provider<WebService> webServiceProvider) {
    return new BorrowingCenterActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BorrowingCenterActivity instance) {
    // Rejects a null activity explicitly; injectWebService has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection call instead of keeping a value.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      BorrowingCenterActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
