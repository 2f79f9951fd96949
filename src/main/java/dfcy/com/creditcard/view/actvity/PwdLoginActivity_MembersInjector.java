/*
 * Dagger members injector for PwdLoginActivity. It keeps providers for WebService and
 * PreferencesHelper and, in injectMembers, assigns each provider's current value to the activity's
 * two @Inject fields.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class PwdLoginActivity_MembersInjector implements MembersInjector<PwdLoginActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PwdLoginActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts only run when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<PwdLoginActivity> create(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PwdLoginActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(PwdLoginActivity instance) {
    // A null activity fails fast with a message instead of at a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Refills only preferencesHelper, leaving webService untouched.
   */
  public static void injectPreferencesHelper(PwdLoginActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
