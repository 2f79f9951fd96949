/*
 * Gives FeedBackActivity its WebService: create wraps a provider, and injectMembers writes a value
 * from it into the public webService field, throwing NullPointerException for a null target.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<WebService> webServiceProvider;

  public FeedBackActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<WebService> webServiceProvider) {
    return new FeedBackActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection call.
    instance.webService = webServiceProvider.get();
  }
}
