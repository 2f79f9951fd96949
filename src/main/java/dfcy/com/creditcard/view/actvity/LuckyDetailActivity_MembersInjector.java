/*
 * Sets the public webService field of LuckyDetailActivity from the stored Provider each time
 * injectMembers runs; create is only a static factory for this class.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class LuckyDetailActivity_MembersInjector implements MembersInjector<LuckyDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public LuckyDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<LuckyDetailActivity> create(
      Provider<WebService> webServiceProvider) {
    return new LuckyDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(LuckyDetailActivity instance) {
    // A null instance throws NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

}
