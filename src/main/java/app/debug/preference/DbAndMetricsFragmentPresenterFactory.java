package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import app.language.LanguageSettings;

import lv0.a_2;

import app.navigation.DestinationRouter;

import ws0.e_2;

/**
 * Builds a LanguagePreference from a fragment, a DestinationRouter and LanguageSettings.
 */
public final class DbAndMetricsFragmentPresenterFactory implements e_2<LanguagePreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<DestinationRouter> secondProvider;

  private final a_2<LanguageSettings> thirdProvider;

  public DbAndMetricsFragmentPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider, a_2<LanguageSettings> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static DbAndMetricsFragmentPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<DestinationRouter> secondProvider, a_2<LanguageSettings> thirdProvider) {
    return new DbAndMetricsFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Arguments go to the LanguagePreference constructor in the same order. The three distinct types
   * prevent silent swaps.
   */
  public static LanguagePreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router, LanguageSettings languageSettings) {
    return new LanguagePreference(fragment, router, languageSettings);
  }

  /**
   * Each call reads all three sources again. The LanguageSettings supplied is whatever the third
   * source returns at call time.
   */
  @Override public LanguagePreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
