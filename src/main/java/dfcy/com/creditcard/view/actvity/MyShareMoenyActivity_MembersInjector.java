/*
 * Sets the webService and preferencesHelper fields of a MyShareMoenyActivity from two Providers
 * held since construction; injectMembers fills both, while the static injectPreferencesHelper
 * fills only the preferences field from a provider passed in per call.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class MyShareMoenyActivity_MembersInjector
    implements MembersInjector<MyShareMoenyActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MyShareMoenyActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MyShareMoenyActivity> create(
      Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MyShareMoenyActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MyShareMoenyActivity instance) {
    // A null activity is rejected before either field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectPreferencesHelper(
      MyShareMoenyActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
