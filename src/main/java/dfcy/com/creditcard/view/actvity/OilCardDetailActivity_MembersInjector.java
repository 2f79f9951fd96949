/*
 * Sets OilCardDetailActivity's public webService field from a Provider each time injectMembers is
 * called. The constructor and create only store the provider, so a fresh get is made on every
 * injection.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class OilCardDetailActivity_MembersInjector implements MembersInjector<OilCardDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public OilCardDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<OilCardDetailActivity> create(
      Provider<WebService> webServiceProvider) {
    return new OilCardDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(OilCardDetailActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
