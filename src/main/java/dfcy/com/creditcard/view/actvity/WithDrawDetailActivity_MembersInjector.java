/*
 * Supplies WithDrawDetailActivity with its WebService: each injectMembers call takes one instance
 * from the provider and writes it into the activity's public webService field, and create is a
 * plain factory for the injector.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class WithDrawDetailActivity_MembersInjector implements MembersInjector<WithDrawDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public WithDrawDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<WithDrawDetailActivity> create(Provider<WebService> webServiceProvider) {
    return new WithDrawDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(WithDrawDetailActivity instance) {
    // A null target is rejected with a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
