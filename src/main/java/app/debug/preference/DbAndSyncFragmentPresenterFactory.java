package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import config.CountryCode;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a CountryPreference from a fragment, a DestinationRouter and a CountryCode. The three
 * sources are held in final fields.
 */
public final class DbAndSyncFragmentPresenterFactory implements e_2<CountryPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  private final a_2<CountryCode> thirdProvider;

  public DbAndSyncFragmentPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider, a_2<CountryCode> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static DbAndSyncFragmentPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider, a_2<CountryCode> thirdProvider) {
    return new DbAndSyncFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * The parameter order must match the CountryPreference constructor. All three types differ, so a
   * mismatch is caught at compile time.
   */
  public static CountryPreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router, CountryCode countryCode) {
    return new CountryPreference(fragment, router, countryCode);
  }

  /**
   * Each call reads every source again. The CountryCode passed in is whatever the third source
   * returns at that moment, and nothing is cached here.
   */
  @Override public CountryPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
