/*
 * Fills AddOilCardActivity's webService field from a Provider. create is a static factory around
 * the constructor, and injectMembers does the assignment.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AddOilCardActivity_MembersInjector implements MembersInjector<AddOilCardActivity> {
  private final Provider<WebService> webServiceProvider;

  public AddOilCardActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert runs only when JVM assertions are enabled, so otherwise a null provider fails
    // later, in injectMembers.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AddOilCardActivity> create(Provider<WebService> webServiceProvider) {
      return new AddOilCardActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AddOilCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
