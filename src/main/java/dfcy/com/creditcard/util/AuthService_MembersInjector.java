/*
 * Dagger MembersInjector that sets AuthService.webService from a Provider. injectMembers throws
 * NullPointerException for a null instance, while the static injectWebService does no null check.
 */
package dfcy.com.creditcard.util;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AuthService_MembersInjector implements MembersInjector<AuthService> {
  private final Provider<WebService> webServiceProvider;

  public AuthService_MembersInjector(Provider<WebService> webServiceProvider) {  
    // This check only runs when the JVM has assertions enabled. Otherwise a null provider fails
    // later, when get is called during injection.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AuthService> create(Provider<WebService> webServiceProvider) {  
      return new AuthService_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AuthService instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(AuthService instance, Provider<WebService> webServiceProvider) { 
    instance.webService = webServiceProvider.get();
  }
}
