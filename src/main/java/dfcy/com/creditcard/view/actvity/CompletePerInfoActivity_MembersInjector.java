/*
 * Dagger members injector that fills the activity's webService and preferencesHelper fields from
 * the providers given at construction. The activity asks for injection in onCreate, before it uses
 * those fields.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class CompletePerInfoActivity_MembersInjector implements MembersInjector<CompletePerInfoActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CompletePerInfoActivity_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<CompletePerInfoActivity> create(
      Provider<WebService> webServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CompletePerInfoActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CompletePerInfoActivity instance) {
    // A null instance fails at once with a NullPointerException instead of injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets only preferencesHelper and leaves webService as it is, for callers that need just that
   * one field.
   */
  public static void injectPreferencesHelper(CompletePerInfoActivity instance,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
