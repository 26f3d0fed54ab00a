/*
 * Creates GuestLoginPreference objects from a fragment provider and a DestinationRouter provider.
 * Each get() reads both providers once and passes the results to newInstance in that order. The
 * factory holds no built preference, so every call yields a fresh instance.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbBoundFragmentModelFactory implements Factory<GuestLoginPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  public DbBoundFragmentModelFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
  }

  public static DbBoundFragmentModelFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider) {
    return new DbBoundFragmentModelFactory(fragmentProvider, secondProvider);
  }

  public static GuestLoginPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router) {
    return new GuestLoginPreference(fragment, router);
  }

  /**
   * A null provider stored at construction surfaces here as a NullPointerException rather than
   * earlier.
   */
  @Override public GuestLoginPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get());
  }
}
