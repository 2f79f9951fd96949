/*
 * Wraps ApplicationModule.providePreferencesHelper as a Dagger Factory, so each get defers to
 * PreferencesHelper.getInsrance with the module's Application.
 */
package dfcy.com.creditcard.di.module;

import dfcy.com.creditcard.data.local.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    // If getInsrance returns null, this throws a NullPointerException with the message below
    // rather than handing null to the graph.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module);
  }
}
