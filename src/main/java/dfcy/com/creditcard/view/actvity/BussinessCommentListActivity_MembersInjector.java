/*
 * Supplies BussinessCommentListActivity's webService field from a Dagger Provider. injectMembers
 * rejects a null activity with a NullPointerException and then assigns provider.get(). The static
 * injectWebService makes the same assignment without the null check. The constructor's assert
 * checks for a null provider only when assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BussinessCommentListActivity_MembersInjector implements MembersInjector<BussinessCommentListActivity> {
  private final Provider<WebService> webServiceProvider;

  public BussinessCommentListActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BussinessCommentListActivity> create(Provider<WebService> webServiceProvider) {  
      return new BussinessCommentListActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BussinessCommentListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(BussinessCommentListActivity instance, Provider<WebService> webServiceProvider) {  
    instance.webService = webServiceProvider.get();
  }
}
