/*
 * Fills AuthenticationAty.webService from a Provider. Each injectMembers call or injectWebService
 * call takes a new get() from that provider. injectMembers rejects a null activity with a
 * NullPointerException, while the static injectWebService does no null check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AuthenticationAty_MembersInjector implements MembersInjector<AuthenticationAty> {
  private final Provider<WebService> webServiceProvider;

  public AuthenticationAty_MembersInjector(Provider<WebService> webServiceProvider) {
    // This check runs only when Java assertions are enabled, so a null provider can otherwise get
    // through until get() is first called.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AuthenticationAty> create(
      Provider<WebService> webServiceProvider) {
    return new AuthenticationAty_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticationAty instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      AuthenticationAty instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
