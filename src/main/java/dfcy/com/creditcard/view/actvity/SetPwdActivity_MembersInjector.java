/*
 * Sets the injected webService field of a SetPwdActivity from the provider kept at construction.
 * Each injectMembers call rejects a null target with an exception, then asks the provider for a
 * value and writes it to the field.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class SetPwdActivity_MembersInjector implements MembersInjector<SetPwdActivity> {
  private final Provider<WebService> webServiceProvider;

  public SetPwdActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SetPwdActivity> create(Provider<WebService> webServiceProvider) {
    return new SetPwdActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
