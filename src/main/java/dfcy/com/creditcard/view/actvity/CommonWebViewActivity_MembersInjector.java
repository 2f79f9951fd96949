/*
 * Sets CommonWebViewActivity's webService field from a Dagger provider, either through
 * injectMembers on a non-null activity or through the static injectWebService; create is a factory
 * for the injector.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
  private final Provider<WebService> webServiceProvider;

  public CommonWebViewActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // This check applies only when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<CommonWebViewActivity> create(Provider<WebService> webServiceProvider) {
    return new CommonWebViewActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(CommonWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the activity for null.
   */
  public static void injectWebService(
      CommonWebViewActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
