/*
 * Dagger MembersInjector that fills AppMessageActivity's webService field from the provider given
 * to its constructor; create is a static factory that builds the same injector.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AppMessageActivity_MembersInjector implements MembersInjector<AppMessageActivity> {
  private final Provider<WebService> webServiceProvider;

  public AppMessageActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AppMessageActivity> create(
      Provider<WebService> webServiceProvider) {
    return new AppMessageActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AppMessageActivity instance) {
    // A null target fails at once with NullPointerException. Each call takes a new get() from the
    // provider, so whether activities share one WebService depends on that provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
