/*
 * Gives FindPwdActivity its WebService: create wraps a provider, and injectMembers writes a value
 * from it into the public webService field, throwing NullPointerException for a null target.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class FindPwdActivity_MembersInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<WebService> webServiceProvider;

  public FindPwdActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<FindPwdActivity> create(Provider<WebService> webServiceProvider) {
    return new FindPwdActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection call.
    instance.webService = webServiceProvider.get();
  }
}
