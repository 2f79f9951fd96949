/*
 * Supplies WithDrawActivity with its WebService: each injectMembers call takes one instance from
 * the provider and writes it into the activity's public webService field.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class WithDrawActivity_MembersInjector implements MembersInjector<WithDrawActivity> {
  private final Provider<WebService> webServiceProvider;

  public WithDrawActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<WithDrawActivity> create(Provider<WebService> webServiceProvider) {
    return new WithDrawActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(WithDrawActivity instance) {
    // A null target is rejected with a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
