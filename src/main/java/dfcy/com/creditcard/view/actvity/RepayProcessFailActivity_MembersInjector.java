/*
 * Dagger members injector for RepayProcessFailActivity. create wraps a WebService provider, and
 * injectMembers writes provider.get() into the activity's public webService field after rejecting
 * a null activity with a NullPointerException.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class RepayProcessFailActivity_MembersInjector implements MembersInjector<RepayProcessFailActivity> {
  private final Provider<WebService> webServiceProvider;

  public RepayProcessFailActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    // The assert runs only when the VM has assertions enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<RepayProcessFailActivity> create(Provider<WebService> webServiceProvider) {
      return new RepayProcessFailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(RepayProcessFailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

}
