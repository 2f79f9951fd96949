/*
 * Dagger members injector for PersonInfoNewActivity: it keeps a WebService provider and, in
 * injectMembers, sets the activity's public webService field from provider.get(), rejecting a null
 * activity with NullPointerException.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class PersonInfoNewActivity_MembersInjector implements MembersInjector<PersonInfoNewActivity> {
  private final Provider<WebService> webServiceProvider;

  public PersonInfoNewActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert runs only when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<PersonInfoNewActivity> create(
      Provider<WebService> webServiceProvider) {
    return new PersonInfoNewActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(PersonInfoNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
