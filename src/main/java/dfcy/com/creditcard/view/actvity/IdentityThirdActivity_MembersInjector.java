/*
 * Sets the webService and preferencesHelper fields of an IdentityThirdActivity from two Providers
 * stored when the injector is built. create is a static factory for the same constructor, which
 * asserts that each provider is non-null; that check runs only when assertions are enabled.
 * injectMembers rejects a null activity with a NullPointerException, then calls get() once on each
 * provider per call, webService first. injectPreferencesHelper sets only the preferences field,
 * from a provider the caller passes in.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class IdentityThirdActivity_MembersInjector implements MembersInjector<IdentityThirdActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public IdentityThirdActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<IdentityThirdActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new IdentityThirdActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(IdentityThirdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectPreferencesHelper(IdentityThirdActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
