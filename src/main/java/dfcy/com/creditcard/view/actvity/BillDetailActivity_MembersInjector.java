/*
 * Dagger MembersInjector for BillDetailActivity. Each injectMembers call sets the activity's
 * webService field from a fresh get() on the provider it was built with.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BillDetailActivity_MembersInjector implements MembersInjector<BillDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public BillDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BillDetailActivity> create(
      Provider<WebService> webServiceProvider) {
    return new BillDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
