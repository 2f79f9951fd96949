/*
 * A Dagger members injector that fills IncomeMoneyActivity's public webService field from the
 * stored Provider each time injectMembers runs.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class IncomeMoneyActivity_MembersInjector implements MembersInjector<IncomeMoneyActivity> {
  private final Provider<WebService> webServiceProvider;

  public IncomeMoneyActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<IncomeMoneyActivity> create(
      Provider<WebService> webServiceProvider) {
    return new IncomeMoneyActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(IncomeMoneyActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether it returns a shared instance depends on how the
    // provider was bound.
    instance.webService = webServiceProvider.get();
  }
}
