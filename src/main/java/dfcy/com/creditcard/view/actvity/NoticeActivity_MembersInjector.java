/*
 * Sets NoticeActivity's package-visible webService field from a Provider, either through
 * injectMembers with the stored provider or through the static injectWebService with one passed in
 * per call.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<WebService> webServiceProvider;

  public NoticeActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<WebService> webServiceProvider) {
    return new NoticeActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // Null activities fail fast with a NullPointerException instead of an assignment on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      NoticeActivity instance, Provider<WebService> webServiceProvider) {
    // No null check here, unlike injectMembers.
    instance.webService = webServiceProvider.get();
  }
}
