/*
 * Fills ShowHadBankActivity's injected webService field from a Provider. create and the
 * constructor store the provider, and each injectMembers call asks it for a value.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class ShowHadBankActivity_MembersInjector implements MembersInjector<ShowHadBankActivity> {
  private final Provider<WebService> webServiceProvider;

  public ShowHadBankActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert is checked only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and the get call in injectMembers throws instead.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ShowHadBankActivity> create(Provider<WebService> webServiceProvider) {
    return new ShowHadBankActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ShowHadBankActivity instance) {
    // A null activity is rejected up front with an explicit message, before any field assignment
    // is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
