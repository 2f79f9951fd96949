/*
 * Dagger MembersInjector for PlannerDetailActivity. injectMembers assigns the activity's
 * webService field from the provider on every call and throws NullPointerException when given a
 * null activity. The constructor's null assert on the provider runs only when Java assertions are
 * enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class PlannerDetailActivity_MembersInjector
    implements MembersInjector<PlannerDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public PlannerDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<PlannerDetailActivity> create(
      Provider<WebService> webServiceProvider) {
    return new PlannerDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(PlannerDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
