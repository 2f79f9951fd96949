/*
 * Sets OilChangeActivity's public webService field from the stored Provider each time
 * injectMembers runs; create is a static shortcut for the constructor, and passing a null instance
 * raises a NullPointerException.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class OilChangeActivity_MembersInjector implements MembersInjector<OilChangeActivity> {
  private final Provider<WebService> webServiceProvider;

  public OilChangeActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<OilChangeActivity> create(Provider<WebService> webServiceProvider) {
    return new OilChangeActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(OilChangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
