/*
 * Fills the homeCardModel field of a HomeNewFragment for Dagger. create wraps a Provider, and both
 * injectMembers and the static injectHomeCardModel set the field from provider.get().
 */
package dfcy.com.creditcard.view.fragment;

import dagger.MembersInjector;

import dfcy.com.creditcard.viewModel.HomeCardModel;

import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<HomeCardModel> homeCardModelProvider;

  public HomeNewFragment_MembersInjector(Provider<HomeCardModel> homeCardModelProvider) {
    // The assert checks only when assertions are enabled. injectMembers rejects a null fragment
    // with NullPointerException, which injectHomeCardModel does not.
    assert homeCardModelProvider != null;
    this.homeCardModelProvider = homeCardModelProvider;
  }

  public static MembersInjector<HomeNewFragment> create(
      Provider<HomeCardModel> homeCardModelProvider) {
    return new HomeNewFragment_MembersInjector(homeCardModelProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeCardModel = homeCardModelProvider.get();
  }

  public static void injectHomeCardModel(
      HomeNewFragment instance, Provider<HomeCardModel> homeCardModelProvider) {
    instance.homeCardModel = homeCardModelProvider.get();
  }
}
