/*
 * Implements Dagger's MembersInjector for PromoteActivity. It assigns the public webService field
 * from a Provider when the activity's component injects it in onCreate.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class PromoteActivity_MembersInjector implements MembersInjector<PromoteActivity> {
  private final Provider<WebService> webServiceProvider;

  public PromoteActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // Enforced only when Java assertions are enabled. Otherwise a null provider surfaces as an
    // exception in injectMembers.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<PromoteActivity> create(Provider<WebService> webServiceProvider) {
    return new PromoteActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(PromoteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call on every injection, so sharing depends on how the provider is scoped.
    instance.webService = webServiceProvider.get();
  }
}
