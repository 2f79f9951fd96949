/*
 * Fills the injected preferencesHelper field of a SelectBankActivity from a provider kept since
 * construction. Each injectMembers call asks the provider for a value and writes it to the field.
 * The static injectPreferencesHelper does the same for a given instance and provider, without
 * building an injector.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SelectBankActivity_MembersInjector implements MembersInjector<SelectBankActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SelectBankActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SelectBankActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SelectBankActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SelectBankActivity instance) {
    // A null target is rejected here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectPreferencesHelper(
      SelectBankActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
