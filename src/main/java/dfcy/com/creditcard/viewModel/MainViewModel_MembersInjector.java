/*
 * Sets the field-injected PreferencesHelper on a MainViewModel from a provider. The instance
 * method throws on a null target. The static helper has no such check and fails with a plain
 * NullPointerException when it dereferences the target.
 */
package dfcy.com.creditcard.viewModel;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<PreferencesHelper> mPrefsHelperProvider;

  public MainViewModel_MembersInjector(Provider<PreferencesHelper> mPrefsHelperProvider) {  
    assert mPrefsHelperProvider != null;
    this.mPrefsHelperProvider = mPrefsHelperProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<PreferencesHelper> mPrefsHelperProvider) {  
      return new MainViewModel_MembersInjector(mPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call does a fresh provider lookup, so with a non-singleton binding the field can end up
    // holding a different helper than the one given to the constructor.
    instance.mPrefsHelper = mPrefsHelperProvider.get();
  }

  public static void injectMPrefsHelper(MainViewModel instance, Provider<PreferencesHelper> mPrefsHelperProvider) {
    instance.mPrefsHelper = mPrefsHelperProvider.get();
  }
}
