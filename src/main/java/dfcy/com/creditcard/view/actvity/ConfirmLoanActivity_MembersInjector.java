/*
 * Supplies ConfirmLoanActivity's webService field from a Provider and calls get() on it again for
 * every injection. Instances come from create(), and injectWebService offers the same assignment
 * as a static call.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class ConfirmLoanActivity_MembersInjector
    implements MembersInjector<ConfirmLoanActivity> {
  private final Provider<WebService> webServiceProvider;

  public ConfirmLoanActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ConfirmLoanActivity> create(Provider<WebService> webServiceProvider) {
    return new ConfirmLoanActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmLoanActivity instance) {
    // A null target is rejected with an explicit NullPointerException and a message, instead of
    // failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(ConfirmLoanActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
