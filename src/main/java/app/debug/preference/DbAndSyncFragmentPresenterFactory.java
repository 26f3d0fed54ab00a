/*
 * Creates CountryPreference objects from three providers: the fragment, a DestinationRouter and a
 * CountryCode. get() reads each provider once and forwards the values to newInstance, which calls
 * the constructor in that same order. Every call returns a new preference, since no instance is
 * kept.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import config.CountryCode;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbAndSyncFragmentPresenterFactory implements Factory<CountryPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  private final Provider<CountryCode> thirdProvider;

  public DbAndSyncFragmentPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider, Provider<CountryCode> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static DbAndSyncFragmentPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider, Provider<CountryCode> thirdProvider) {
    return new DbAndSyncFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  public static CountryPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router, CountryCode countryCode) {
    return new CountryPreference(fragment, router, countryCode);
  }

  /**
   * Providers are queried left to right, fragment first and CountryCode last, and a fresh
   * CountryPreference is built each time.
   */
  @Override public CountryPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
