/*
 * Fills the homeCardModel field of a HomeFragment for Dagger. create wraps the provider, and both
 * injectMembers and the static injectHomeCardModel assign provider.get() to the field.
 */
package dfcy.com.creditcard.view.fragment;

import dagger.MembersInjector;

import dfcy.com.creditcard.viewModel.HomeCardModel;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeCardModel> homeCardModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeCardModel> homeCardModelProvider) {
    assert homeCardModelProvider != null;
    this.homeCardModelProvider = homeCardModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeCardModel> homeCardModelProvider) {
    return new HomeFragment_MembersInjector(homeCardModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null target fails at once with NullPointerException, while injectHomeCardModel has no such
    // check. The provider is asked again on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeCardModel = homeCardModelProvider.get();
  }

  public static void injectHomeCardModel(
      HomeFragment instance, Provider<HomeCardModel> homeCardModelProvider) {
    instance.homeCardModel = homeCardModelProvider.get();
  }
}
