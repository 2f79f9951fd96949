/*
 * Fills GuideActivity's preferencesHelper field from a Dagger Provider. create or the constructor
 * stores the provider, and each injectMembers call asks it for an instance and assigns it.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GuideActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    // This check runs only when Java assertions are enabled.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GuideActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // injectMembers rejects a null activity with NullPointerException, while the static
    // injectPreferencesHelper does the same assignment without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectPreferencesHelper(
      GuideActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
