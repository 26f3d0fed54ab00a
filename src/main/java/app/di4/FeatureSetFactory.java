package app.di4;

import fz.Environment;
import java.util.Set;

/**
 * Exposes only the static provider, which returns the module's full set of environments.
 */
public final class FeatureSetFactory implements ws0.e_2<Set<Environment>> {
  public static Set<Environment> provideFeatureSet(AppInfoModule module) {
    return ws0.h_2.e(module.provideEnvironments());
  }
}
