/*
 * Supplies AddAddressActivity with its WebService by reading it from a Provider each time a member
 * is injected. create wraps the provider, and injectMembers assigns the public webService field. A
 * null activity throws NullPointerException.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<WebService> webServiceProvider;

  public AddAddressActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    // A null provider is caught here only when assertions are enabled; otherwise the failure shows
    // up later, in injectMembers.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AddAddressActivity> create(Provider<WebService> webServiceProvider) {  
      return new AddAddressActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {  
    if (instance == null)  {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection, so whether instances are shared depends on the provider's
    // own scope.
    instance.webService = webServiceProvider.get();
  }
}
