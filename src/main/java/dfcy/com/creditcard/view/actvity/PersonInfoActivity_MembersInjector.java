/*
 * Dagger members injector for PersonInfoActivity: it stores a WebService Provider, and
 * injectMembers assigns that provider's get() result to the activity's public webService field.
 * create is a static factory wrapping the constructor.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<WebService> webServiceProvider;

  public PersonInfoActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(Provider<WebService> webServiceProvider) {
    return new PersonInfoActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    // A null target fails immediately instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
