/*
 * Dagger MembersInjector for PhoneAuthActivity. injectMembers sets the activity's webService field
 * from the provider on every call and throws NullPointerException for a null activity. The
 * constructor's null assert on the provider runs only when Java assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class PhoneAuthActivity_MembersInjector implements MembersInjector<PhoneAuthActivity> {
  private final Provider<WebService> webServiceProvider;

  public PhoneAuthActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<PhoneAuthActivity> create(Provider<WebService> webServiceProvider) {
    return new PhoneAuthActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(PhoneAuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
