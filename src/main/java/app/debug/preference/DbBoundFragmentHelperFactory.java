/*
 * Supplies SettingsTabPreference instances from two providers, a fragment and a DestinationRouter.
 * get() reads both and constructs the preference via newInstance, which callers holding the values
 * can use directly. No instance is kept, so each get() returns a new one.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbBoundFragmentHelperFactory implements Factory<SettingsTabPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  public DbBoundFragmentHelperFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentHelperFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    return new DbBoundFragmentHelperFactory(fragmentProvider, secondProvider);
  }

  public static SettingsTabPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new SettingsTabPreference(fragment, router);
  }

  /**
   * Fragment is fetched before router, as arguments are evaluated left to right, and a new
   * SettingsTabPreference is made per call.
   */
  @Override public SettingsTabPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
