/*
 * Supplies an AuthenticationNewActivity with its WebService and PreferencesHelper through Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider per dependency.
 * injectMembers then asks each provider for an instance and writes it straight into the activity's
 * fields, so those fields must be visible to this package. The two static methods each fill a
 * single field when only one needs setting.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class AuthenticationNewActivity_MembersInjector implements MembersInjector<AuthenticationNewActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthenticationNewActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AuthenticationNewActivity> create(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthenticationNewActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationNewActivity instance) {
    // A null activity is refused before either field is written, so no half-injected state is
    // left.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = this.webServiceProvider.get();
    instance.preferencesHelper = this.preferencesHelperProvider.get();
  }

  public static void injectWebService(AuthenticationNewActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(AuthenticationNewActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
