/*
 * Dagger factory that builds a new HomeCardModel on each get call, reading the context from the
 * supplied provider at that moment rather than when the factory is created.
 */
package dfcy.com.creditcard.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCardModel_Factory implements Factory<HomeCardModel> {
  private final Provider<Context> contextProvider;

  public HomeCardModel_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeCardModel get() {  
    return new HomeCardModel(contextProvider.get());
  }

  public static Factory<HomeCardModel> create(Provider<Context> contextProvider) {  
    return new HomeCardModel_Factory(contextProvider);
  }
}
