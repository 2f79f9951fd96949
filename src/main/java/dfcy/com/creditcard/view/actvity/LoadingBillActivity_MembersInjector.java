/*
 * Dagger members injector for LoadingBillActivity: the WebService provider is stored at
 * construction, and each injectMembers call sets the activity's public webService field from
 * provider.get().
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class LoadingBillActivity_MembersInjector
    implements MembersInjector<LoadingBillActivity> {
  private final Provider<WebService> webServiceProvider;

  public LoadingBillActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<LoadingBillActivity> create(
      Provider<WebService> webServiceProvider) {
    return new LoadingBillActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(LoadingBillActivity instance) {
    // A null target is rejected before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
