package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a SettingsTabPreference from a fragment and a DestinationRouter.
 */
public final class DbBoundFragmentHelperFactory implements e_2<SettingsTabPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  public DbBoundFragmentHelperFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentHelperFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    return new DbBoundFragmentHelperFactory(fragmentProvider, secondProvider);
  }

  /**
   * Static constructor path that forwards both arguments unchanged.
   */
  public static SettingsTabPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new SettingsTabPreference(fragment, router);
  }

  /**
   * Reads both sources on every call and returns a new preference instance.
   */
  @Override public SettingsTabPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
