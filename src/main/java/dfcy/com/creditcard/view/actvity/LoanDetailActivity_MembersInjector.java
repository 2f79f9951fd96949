/*
 * Sets the public webService field of LoanDetailActivity from the stored Provider each time
 * injectMembers runs; create is only a static factory for this class.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class LoanDetailActivity_MembersInjector implements MembersInjector<LoanDetailActivity> {
  private final Provider<WebService> webServiceProvider;

  public LoanDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<LoanDetailActivity> create(
      Provider<WebService> webServiceProvider) {
    return new LoanDetailActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(LoanDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

}
