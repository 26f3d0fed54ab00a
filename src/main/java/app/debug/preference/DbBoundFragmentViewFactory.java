/*
 * Produces DeeplinksTesterPreference objects. The fragment and DestinationRouter providers are
 * kept from construction and read on every get(), whose results go to newInstance and from there
 * to the constructor, fragment first. Nothing is cached between calls.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbBoundFragmentViewFactory implements Factory<DeeplinksTesterPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  public DbBoundFragmentViewFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentViewFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    return new DbBoundFragmentViewFactory(fragmentProvider, secondProvider);
  }

  public static DeeplinksTesterPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new DeeplinksTesterPreference(fragment, router);
  }

  /**
   * Each call asks both providers afresh, fragment before router, and returns a newly built
   * DeeplinksTesterPreference.
   */
  @Override public DeeplinksTesterPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
