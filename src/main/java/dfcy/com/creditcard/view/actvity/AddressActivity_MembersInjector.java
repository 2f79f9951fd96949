/*
 * Sets AddressActivity's webService from the held Provider, calling get once for each
 * injectMembers call. create wraps the constructor.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<WebService> webServiceProvider;

  public AddressActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AddressActivity> create(Provider<WebService> webServiceProvider) {
      return new AddressActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null activity is rejected with NullPointerException instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
