/*
 * Supplies LanguagePreference instances from three providers. The fragment, a DestinationRouter
 * and LanguageSettings are fetched on each get() and passed, in that order, to the
 * LanguagePreference constructor via newInstance, which also serves callers that already hold the
 * values. Nothing is cached between calls.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import app.language.LanguageSettings;

import javax.inject.Provider;

import app.navigation.DestinationRouter;

import dagger.internal.Factory;

public final class DbAndMetricsFragmentPresenterFactory implements Factory<LanguagePreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<DestinationRouter> secondProvider;

  private final Provider<LanguageSettings> thirdProvider;

  public DbAndMetricsFragmentPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider, Provider<LanguageSettings> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static DbAndMetricsFragmentPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<DestinationRouter> secondProvider, Provider<LanguageSettings> thirdProvider) {
    return new DbAndMetricsFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  public static LanguagePreference newInstance(PreferenceFragmentCompat fragment,
      DestinationRouter router, LanguageSettings languageSettings) {
    return new LanguagePreference(fragment, router, languageSettings);
  }

  /**
   * Each call fetches fresh values from all three providers and builds a new LanguagePreference. A
   * null provider stored at construction only surfaces here as a NullPointerException.
   */
  @Override public LanguagePreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
