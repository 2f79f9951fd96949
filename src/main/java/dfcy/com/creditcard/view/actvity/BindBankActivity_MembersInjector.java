/*
 * Dagger members injector for BindBankActivity: create wraps a WebService provider, and
 * injectMembers sets the activity's public webService field from it, throwing NullPointerException
 * when given a null activity.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BindBankActivity_MembersInjector implements MembersInjector<BindBankActivity> {
  private final Provider<WebService> webServiceProvider;

  public BindBankActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BindBankActivity> create(Provider<WebService> webServiceProvider) {
      return new BindBankActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BindBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the field directly here only compiles while webService stays non-private.
    instance.webService = webServiceProvider.get();
  }
}
