/*
 * Supplies IdentifyCodeJHActivity's public webService field from a Dagger Provider, taking a new
 * value from the provider on each injectMembers call.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class IdentifyCodeJHActivity_MembersInjector implements MembersInjector<IdentifyCodeJHActivity> {
  private final Provider<WebService> webServiceProvider;

  public IdentifyCodeJHActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // This check runs only when Java assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<IdentifyCodeJHActivity> create(
      Provider<WebService> webServiceProvider) {
    return new IdentifyCodeJHActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(IdentifyCodeJHActivity instance) {
    // A null activity is rejected with NullPointerException before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
