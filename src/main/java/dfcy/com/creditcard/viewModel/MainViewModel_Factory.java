/*
 * Dagger factory for MainViewModel. Each get call builds a new instance from four providers,
 * resolved in constructor parameter order, and then passes it through the members injector, which
 * sets mPrefsHelper a second time. Because construction runs first, the authorization request
 * started in the constructor uses the PreferencesHelper passed as an argument.
 */
package dfcy.com.creditcard.viewModel;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.util.ToastUtil;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final MembersInjector<MainViewModel> mainViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<WebService> webServiceProvider;
  private final Provider<ToastUtil> toastUtilProvider;

  public MainViewModel_Factory(
      MembersInjector<MainViewModel> mainViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<WebService> webServiceProvider,
      Provider<ToastUtil> toastUtilProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider goes
    // unnoticed until get dereferences it.
    assert mainViewModelMembersInjector != null;
    this.mainViewModelMembersInjector = mainViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert toastUtilProvider != null;
    this.toastUtilProvider = toastUtilProvider;
  }

  @Override
  public MainViewModel get() {  
    // MembersInjectors.injectMembers runs the injector on the newly built instance and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        mainViewModelMembersInjector,
        new MainViewModel(
            contextProvider.get(),
            prefsHelperProvider.get(),
            webServiceProvider.get(),
            toastUtilProvider.get()));
  }

  /**
   * Builds a factory from the same arguments as the constructor, in the same order.
   */
  public static Factory<MainViewModel> create(
      MembersInjector<MainViewModel> mainViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<WebService> webServiceProvider,
      Provider<ToastUtil> toastUtilProvider) {  
    return new MainViewModel_Factory(
        mainViewModelMembersInjector, contextProvider, prefsHelperProvider, webServiceProvider, toastUtilProvider);
  }
}
