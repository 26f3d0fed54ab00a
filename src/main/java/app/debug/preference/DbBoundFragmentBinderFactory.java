package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a RecommendedPreference from a fragment and a DestinationRouter.
 */
public final class DbBoundFragmentBinderFactory implements e_2<RecommendedPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  public DbBoundFragmentBinderFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentBinderFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider) {
    return new DbBoundFragmentBinderFactory(fragmentProvider, secondProvider);
  }

  /**
   * Static constructor path. The fragment and router are forwarded unchanged.
   */
  public static RecommendedPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new RecommendedPreference(fragment, router);
  }

  /**
   * Reads both sources on every call and returns a new preference rather than a cached one.
   */
  @Override public RecommendedPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
