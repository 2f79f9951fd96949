/*
 * Sets ShowIdentityAuthInfoActivity's preferencesHelper from a Provider in one of two ways. An
 * injector instance built by create sets it through injectMembers. The static
 * injectPreferencesHelper sets it without a null check on the activity.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class ShowIdentityAuthInfoActivity_MembersInjector implements MembersInjector<ShowIdentityAuthInfoActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ShowIdentityAuthInfoActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    // Checked only with assertions enabled, so a null provider can otherwise be stored.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ShowIdentityAuthInfoActivity> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ShowIdentityAuthInfoActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ShowIdentityAuthInfoActivity instance) {
    // A null activity fails here with a clear message rather than on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Calls get on the given provider on each call, so whether the activity gets a new or shared
   * helper depends on how that provider is bound.
   */
  public static void injectPreferencesHelper(ShowIdentityAuthInfoActivity instance,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
