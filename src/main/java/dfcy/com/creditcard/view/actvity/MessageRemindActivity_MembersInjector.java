/*
 * Dagger members injector that assigns MessageRemindActivity's webService field from a provider.
 * create wraps the constructor, and injectMembers takes one instance from the provider per call.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class MessageRemindActivity_MembersInjector
    implements MembersInjector<MessageRemindActivity> {
  private final Provider<WebService> webServiceProvider;

  public MessageRemindActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<MessageRemindActivity> create(
      Provider<WebService> webServiceProvider) {
    return new MessageRemindActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(MessageRemindActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
