/*
 * Fills ModifyPwdActivity's webService field from a Provider: create wraps the provider, and each
 * injectMembers call stores provider.get() in the given instance.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class ModifyPwdActivity_MembersInjector implements MembersInjector<ModifyPwdActivity> {
  private final Provider<WebService> webServiceProvider;

  public ModifyPwdActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ModifyPwdActivity> create(Provider<WebService> webServiceProvider) {
      return new ModifyPwdActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ModifyPwdActivity instance) {
    // A null target is rejected with an exception before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
