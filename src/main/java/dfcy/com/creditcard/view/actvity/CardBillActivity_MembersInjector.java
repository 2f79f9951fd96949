/*
 * Dagger member injector for CardBillActivity: it holds a WebService provider and, in
 * injectMembers, assigns the activity's webService field from whatever provider.get() returns.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class CardBillActivity_MembersInjector implements MembersInjector<CardBillActivity> {
  private final Provider<WebService> webServiceProvider;

  public CardBillActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<CardBillActivity> create(Provider<WebService> webServiceProvider) {
    return new CardBillActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(CardBillActivity instance) {
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
