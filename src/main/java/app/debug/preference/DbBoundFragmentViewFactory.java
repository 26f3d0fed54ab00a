package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a DeeplinksTesterPreference from a fragment and a DestinationRouter held in final fields.
 */
public final class DbBoundFragmentViewFactory implements e_2<DeeplinksTesterPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  public DbBoundFragmentViewFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentViewFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    return new DbBoundFragmentViewFactory(fragmentProvider, secondProvider);
  }

  /**
   * Static path that skips the sources. It forwards the fragment and router unchanged.
   */
  public static DeeplinksTesterPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new DeeplinksTesterPreference(fragment, router);
  }

  /**
   * Reads the fragment source, then the router source, and builds a new instance per call.
   */
  @Override public DeeplinksTesterPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
