/*
 * Dagger members injector that fills the webService field of a BussinessCommentActivity from the
 * provider given at construction. injectMembers rejects a null activity and asks the provider for
 * a value on every call; the static injectWebService does the same for callers that only hold a
 * provider.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

/**
 * Fills BussinessCommentActivity.webService, which must stay visible within this package.
 */
public final class BussinessCommentActivity_MembersInjector
    implements MembersInjector<BussinessCommentActivity> {
  private final Provider<WebService> webServiceProvider;

  public BussinessCommentActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BussinessCommentActivity> create(
      Provider<WebService> webServiceProvider) {
    return new BussinessCommentActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BussinessCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it has to stay non-private for this class to compile.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      BussinessCommentActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
