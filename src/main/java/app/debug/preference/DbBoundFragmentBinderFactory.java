/*
 * Produces RecommendedPreference objects from two providers, a PreferenceFragmentCompat and a
 * DestinationRouter. get() reads both and hands them to newInstance, which calls the constructor
 * with the fragment first. Each get() creates a separate RecommendedPreference, since no instance
 * is kept.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbBoundFragmentBinderFactory implements Factory<RecommendedPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  public DbBoundFragmentBinderFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentBinderFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    return new DbBoundFragmentBinderFactory(fragmentProvider, secondProvider);
  }

  public static RecommendedPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new RecommendedPreference(fragment, router);
  }

  /**
   * Both providers are queried on every call, fragment first then router, because Java evaluates
   * arguments left to right.
   */
  @Override public RecommendedPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
