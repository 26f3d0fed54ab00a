package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a GuestLoginPreference from a fragment and a DestinationRouter. Both sources are final
 * and are only read when get() runs.
 */
public final class DbBoundFragmentModelFactory implements e_2<GuestLoginPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  public DbBoundFragmentModelFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentModelFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    return new DbBoundFragmentModelFactory(fragmentProvider, secondProvider);
  }

  /**
   * Forwards its arguments unchanged to the GuestLoginPreference constructor. Usable without
   * creating a factory.
   */
  public static GuestLoginPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new GuestLoginPreference(fragment, router);
  }

  /**
   * Reads the fragment source first, then the router, and returns a new instance on every call.
   */
  @Override public GuestLoginPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
