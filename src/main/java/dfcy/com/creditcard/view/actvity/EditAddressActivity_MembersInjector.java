/*
 * Sets EditAddressActivity's public webService field from the stored Provider each time
 * injectMembers runs, after rejecting a null activity with a NullPointerException. The constructor
 * and create only hold the provider; unlike the deposit-list injector, there is no static
 * single-field method.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements
    MembersInjector<EditAddressActivity> {
  private final Provider<WebService> webServiceProvider;

  public EditAddressActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<WebService> webServiceProvider) {
    return new EditAddressActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing one WebService depends on the provider's
    // scope.
    instance.webService = webServiceProvider.get();
  }
}
