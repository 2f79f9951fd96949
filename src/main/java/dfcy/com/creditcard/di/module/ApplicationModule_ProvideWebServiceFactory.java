/*
 * Hands Dagger a WebService by calling provideWebService on the stored ApplicationModule. Each
 * get() asks the module anew.
 */
package dfcy.com.creditcard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dfcy.com.creditcard.data.remote.WebService;

public final class ApplicationModule_ProvideWebServiceFactory
    implements Factory<WebService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebServiceFactory(ApplicationModule module) {
    // The check happens only if the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public WebService get() {
    // A null result throws NullPointerException with this message, and no instance is kept between
    // calls.
    return Preconditions.checkNotNull(
        module.provideWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebServiceFactory(module);
  }
}
