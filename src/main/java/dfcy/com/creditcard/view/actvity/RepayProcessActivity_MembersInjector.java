/*
 * Assigns the WebService dependency to a RepayProcessActivity, using the provider passed in at
 * construction or through create.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class RepayProcessActivity_MembersInjector implements MembersInjector<RepayProcessActivity> {
  private final Provider<WebService> webServiceProvider;

  public RepayProcessActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // Checked only when Java assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<RepayProcessActivity> create(
      Provider<WebService> webServiceProvider) {
    return new RepayProcessActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(RepayProcessActivity instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so each call assigns whatever get() returns at that
    // moment.
    instance.webService = webServiceProvider.get();
  }
}
