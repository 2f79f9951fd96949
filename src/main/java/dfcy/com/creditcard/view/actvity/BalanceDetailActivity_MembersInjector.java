/*
 * Dagger MembersInjector for BalanceDetailActivity. create or the constructor stores the
 * WebService provider. injectMembers rejects a null activity, then assigns the provider's get()
 * result to the activity's webService field.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BalanceDetailActivity_MembersInjector implements MembersInjector<BalanceDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public BalanceDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // Checked only when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BalanceDetailActivity> create(Provider<WebService> webServiceProvider) {
    return new BalanceDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BalanceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = this.webServiceProvider.get();
  }
}
