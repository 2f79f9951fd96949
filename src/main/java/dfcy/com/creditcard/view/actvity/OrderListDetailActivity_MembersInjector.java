/*
 * Dagger members injector that fills OrderListDetailActivity's webService field from a Provider.
 * injectMembers rejects a null activity with NullPointerException. The static injectWebService
 * assigns the field directly, with no such check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class OrderListDetailActivity_MembersInjector implements MembersInjector<OrderListDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public OrderListDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    // Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and fails only at the first get() call.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<OrderListDetailActivity> create(Provider<WebService> webServiceProvider) {  
      return new OrderListDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(OrderListDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(OrderListDetailActivity instance, Provider<WebService> webServiceProvider) {  
    instance.webService = webServiceProvider.get();
  }
}
