/*
 * Dagger members injector for RepaymentActivity. injectMembers rejects a null activity, then
 * copies a PreferencesHelper from the provider into the activity's package-visible field.
 * injectPreferencesHelper does the same assignment without the null check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class RepaymentActivity_MembersInjector implements MembersInjector<RepaymentActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RepaymentActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {  
    // Active only when the VM runs with assertions enabled; without them a null provider is
    // accepted here.
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<RepaymentActivity> create(Provider<PreferencesHelper> preferencesHelperProvider) {
      return new RepaymentActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(RepaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Calls get() each time, so whether activities share one helper depends on the provider's scope.
   */
  public static void injectPreferencesHelper(RepaymentActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
