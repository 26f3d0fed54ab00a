package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a FreeDeliveryUnlinkPreference from a fragment and a DestinationRouter held in two final
 * fields that are set once in the constructor.
 */
public final class DbBoundFragmentControllerFactory implements e_2<FreeDeliveryUnlinkPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  public DbBoundFragmentControllerFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentControllerFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    return new DbBoundFragmentControllerFactory(fragmentProvider, secondProvider);
  }

  /**
   * Static, so callers can build the preference directly without the sources. Arguments go to the
   * constructor in the same order they arrive.
   */
  public static FreeDeliveryUnlinkPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new FreeDeliveryUnlinkPreference(fragment, router);
  }

  /**
   * Every call reads both sources again and returns a new instance. Nothing is cached between
   * calls.
   */
  @Override public FreeDeliveryUnlinkPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
