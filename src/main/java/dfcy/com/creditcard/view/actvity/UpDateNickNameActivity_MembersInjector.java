/*
 * Sets UpDateNickNameActivity's webService field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException and otherwise calls get() on the provider each time it
 * runs.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class UpDateNickNameActivity_MembersInjector implements MembersInjector<UpDateNickNameActivity> {
  private final Provider<WebService> webServiceProvider;

  public UpDateNickNameActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    // The assert only runs when Java assertions are enabled, so otherwise a null provider is
    // stored unnoticed.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<UpDateNickNameActivity> create(Provider<WebService> webServiceProvider) {  
      return new UpDateNickNameActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(UpDateNickNameActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

}
