/*
 * Builds MainSettingsTabPreference objects. The fragment and DestinationRouter providers captured
 * at construction are read on every get() and passed to newInstance, which calls the constructor
 * with the fragment first. Because nothing is stored, each call returns a new preference.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbBoundFragmentCoordinatorFactory implements Factory<MainSettingsTabPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  public DbBoundFragmentCoordinatorFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentCoordinatorFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    return new DbBoundFragmentCoordinatorFactory(fragmentProvider, secondProvider);
  }

  public static MainSettingsTabPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new MainSettingsTabPreference(fragment, router);
  }

  /**
   * The providers are read in declaration order; whatever they return, including a shared object,
   * is passed through unchanged.
   */
  @Override public MainSettingsTabPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
