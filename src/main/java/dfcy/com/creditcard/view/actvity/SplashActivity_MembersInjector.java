/*
 * Fills SplashActivity's preferencesHelper and webService from two providers. The constructor
 * takes them in that order, and injectMembers assigns them in the same order. The two static
 * helpers each set one field alone and skip the null check on the activity.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<WebService> webServiceProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    // Both asserts are checked only with assertions enabled; without them, null providers are
    // stored silently.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    return new SplashActivity_MembersInjector(preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      SplashActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Takes the provider per call, so the activity may get a fresh or a shared WebService depending
   * on the provider.
   */
  public static void injectWebService(SplashActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
