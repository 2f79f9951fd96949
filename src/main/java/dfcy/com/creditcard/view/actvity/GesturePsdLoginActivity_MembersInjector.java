/*
 * Dagger members injector for GesturePsdLoginActivity that fills the package-visible webService
 * field from a Provider. create is the factory Dagger uses, injectMembers rejects a null activity
 * before assigning, and the static injectWebService does the same assignment without the null
 * check. Each call asks the provider again, so the instance depends on how the provider is scoped.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class GesturePsdLoginActivity_MembersInjector
    implements MembersInjector<GesturePsdLoginActivity> {
  private final Provider<WebService> webServiceProvider;

  public GesturePsdLoginActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // Uses assert, so the null check runs only when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<GesturePsdLoginActivity> create(
      Provider<WebService> webServiceProvider) {
    return new GesturePsdLoginActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(GesturePsdLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity calls this through getActivityComponent().inject(this) in onCreate, before any
    // use of webService.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      GesturePsdLoginActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
