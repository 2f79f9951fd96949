/*
 * Fills MyfocusActivity's webService and preferencesHelper fields from two Providers;
 * injectMembers must run before MyfocusActivity.onCreate reads preferencesHelper, since both
 * fields start out null.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class MyfocusActivity_MembersInjector implements MembersInjector<MyfocusActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MyfocusActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    // assert is skipped unless assertions are enabled, so these checks cannot be relied on to
    // reject null providers.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MyfocusActivity> create(
      Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MyfocusActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MyfocusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so reinjecting may assign different instances depending
    // on their scope.
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
