package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a MainSettingsTabPreference from a fragment and a DestinationRouter held in final fields.
 */
public final class DbBoundFragmentCoordinatorFactory implements e_2<MainSettingsTabPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  public DbBoundFragmentCoordinatorFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentCoordinatorFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    return new DbBoundFragmentCoordinatorFactory(fragmentProvider, secondProvider);
  }

  /**
   * Forwards the fragment and router unchanged to the MainSettingsTabPreference constructor.
   */
  public static MainSettingsTabPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new MainSettingsTabPreference(fragment, router);
  }

  /**
   * Reads the fragment source first, then the router, and builds a new instance on each call.
   */
  @Override public MainSettingsTabPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
