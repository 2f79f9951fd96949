/*
 * Dagger members injector for MyLoanActivity: create wraps a WebService provider, and
 * injectMembers copies its value into the activity's webService field.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class MyLoanActivity_MembersInjector implements MembersInjector<MyLoanActivity> {
  private final Provider<WebService> webServiceProvider;

  public MyLoanActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<MyLoanActivity> create(Provider<WebService> webServiceProvider) {
    return new MyLoanActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(MyLoanActivity instance) {
    // A null activity is rejected with NullPointerException before the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so any reuse of an instance depends on the provider.
    instance.webService = webServiceProvider.get();
  }
}
