/*
 * Fills DepositListActivity's package-visible webService field from a Provider each time
 * injectMembers or the static injectWebService is called. create simply wraps the provider, and
 * injectMembers rejects a null activity with a NullPointerException before it assigns anything.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class DepositListActivity_MembersInjector implements
    MembersInjector<DepositListActivity> {
  private final Provider<WebService> webServiceProvider;

  public DepositListActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<DepositListActivity> create(
      Provider<WebService> webServiceProvider) {
    return new DepositListActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(DepositListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one WebService depends on
    // the provider's scope.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      DepositListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
