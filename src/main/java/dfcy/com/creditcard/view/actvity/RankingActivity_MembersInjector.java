/*
 * Sets RankingActivity's webService field from a Provider. create wraps the provider.
 * injectMembers rejects a null activity and then assigns a fresh provider.get() result.
 * injectWebService does the same assignment without the null check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<WebService> webServiceProvider;

  public RankingActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<RankingActivity> create(Provider<WebService> webServiceProvider) {  
    return new RankingActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      RankingActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
