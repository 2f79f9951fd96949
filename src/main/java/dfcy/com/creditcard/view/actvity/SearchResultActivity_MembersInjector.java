/*
 * Sets SearchResultActivity's preferencesHelper and webService fields from two providers.
 * injectMembers throws NullPointerException for a null activity and then assigns both fields. The
 * static injectPreferencesHelper and injectWebService each set one field on a given instance
 * without the null check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<WebService> webServiceProvider;

  public SearchResultActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<WebService> webServiceProvider) {
    return new SearchResultActivity_MembersInjector(
        preferencesHelperProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set from a fresh get() on each call; how many instances exist depends on the
    // provider bindings.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectPreferencesHelper(
      SearchResultActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectWebService(
      SearchResultActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
