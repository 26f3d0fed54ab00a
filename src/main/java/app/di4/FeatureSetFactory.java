package app.di4;

import fz.Environment;
import java.util.Set;

/**
 * Exposes only the static provider, which returns the module's full set of environments.
 */
public final class FeatureSetFactory implements dagger.internal.Factory<Set<Environment>> {
  public static Set<Environment> provideFeatureSet(AppInfoModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnvironments());
  }
}
