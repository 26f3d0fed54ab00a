/*
 * Static-only helper that returns AppInfoModule's set of Environment values and rejects a null
 * set.
 */
package app.di4;

import fz.Environment;
import java.util.Set;

public final class FeatureSetFactory {
  public static Set<Environment> provideFeatureSet(AppInfoModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEnvironments());
  }
}
