/*
 * Hands Dagger a ToastUtil by calling provideToastUtil on the ApplicationModule it was built with.
 * Each get() calls the module again.
 */
package dfcy.com.creditcard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dfcy.com.creditcard.util.ToastUtil;

public final class ApplicationModule_ProvideToastUtilFactory implements Factory<ToastUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideToastUtilFactory(ApplicationModule module) {
    // The assert only runs when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ToastUtil get() {
    // A null from provideToastUtil throws NullPointerException with this message, and nothing is
    // cached between calls.
    return Preconditions.checkNotNull(
        module.provideToastUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastUtil> create(ApplicationModule module) {
    return new ApplicationModule_ProvideToastUtilFactory(module);
  }
}
