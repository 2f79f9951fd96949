/*
 * Fills MyLuckyDrawActivity's webService and preferencesHelper fields. Each provider's get() is
 * called once per injection, web service first and then preferences, matching the constructor's
 * order.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

/**
 * Injects the webService and preferencesHelper fields of MyLuckyDrawActivity from the two
 * providers given at construction.
 */
public final class MyLuckyDrawActivity_MembersInjector
    implements MembersInjector<MyLuckyDrawActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Both the constructor and create take the providers in this order. Swapping them at a call site
   * would not compile, since the two Provider types differ.
   */
  public MyLuckyDrawActivity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MyLuckyDrawActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MyLuckyDrawActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MyLuckyDrawActivity instance) {
    // A null activity is rejected with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * The static helpers set one field each and skip the explicit null check, so a null instance
   * fails with a plain NullPointerException at the assignment.
   */
  public static void injectWebService(
      MyLuckyDrawActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      MyLuckyDrawActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
