/*
 * Makes FreeDeliveryUnlinkPreference objects from a fragment provider and a DestinationRouter
 * provider. get() fetches one value from each and builds the preference through newInstance, with
 * no caching, so repeated calls give distinct objects.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbBoundFragmentControllerFactory implements Factory<FreeDeliveryUnlinkPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  public DbBoundFragmentControllerFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentControllerFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    return new DbBoundFragmentControllerFactory(fragmentProvider, secondProvider);
  }

  /**
   * Static path that builds the preference straight from ready values. get() uses it, and it can
   * also be called without any providers.
   */
  public static FreeDeliveryUnlinkPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new FreeDeliveryUnlinkPreference(fragment, router);
  }

  /**
   * A null provider passed to the constructor is not checked there and only fails on this call.
   */
  @Override public FreeDeliveryUnlinkPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
