/*
 * Fills the webService field of a MyOilListActivity from a Provider held since construction;
 * create wraps the constructor, and injectMembers must run before the activity uses that field.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class MyOilListActivity_MembersInjector implements MembersInjector<MyOilListActivity> {
  private final Provider<WebService> webServiceProvider;

  public MyOilListActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<MyOilListActivity> create(Provider<WebService> webServiceProvider) {
    return new MyOilListActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(MyOilListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether activities share one instance depends on the
    // provider's scope.
    instance.webService = webServiceProvider.get();
  }
}
