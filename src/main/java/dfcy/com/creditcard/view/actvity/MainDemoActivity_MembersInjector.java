/*
 * Dagger members injector that sets MainDemoActivity's mViewModel from a MainViewModel provider,
 * calling get once per injection. It works either through an instance built by create and its
 * injectMembers, or through the static injectMViewModel.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.viewModel.MainViewModel;

import javax.inject.Provider;

public final class MainDemoActivity_MembersInjector implements MembersInjector<MainDemoActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  public MainDemoActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider) {
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MainDemoActivity> create(Provider<MainViewModel> mViewModelProvider) {
    return new MainDemoActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MainDemoActivity instance) {
    // A null target throws at once; the static injectMViewModel has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMViewModel(
      MainDemoActivity instance, Provider<MainViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
