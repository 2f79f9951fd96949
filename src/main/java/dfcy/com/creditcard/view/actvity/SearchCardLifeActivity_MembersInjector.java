/*
 * Fills SearchCardLifeActivity's webService field from a provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectWebService sets the same field on a
 * given instance without that check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class SearchCardLifeActivity_MembersInjector implements MembersInjector<SearchCardLifeActivity> {
  private final Provider<WebService> webServiceProvider;

  public SearchCardLifeActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SearchCardLifeActivity> create(Provider<WebService> webServiceProvider) {
    return new SearchCardLifeActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(SearchCardLifeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider. Whether the instance is shared depends on how
    // the provider is bound.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(SearchCardLifeActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
