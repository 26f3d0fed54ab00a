/*
 * Creates InstallationIdPreference objects from three providers: the fragment, a RestartDispatcher
 * and AppPreferences. get() reads each provider once and hands the values to newInstance, which
 * calls the constructor in that order. Nothing is cached, so every call builds a new preference.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.preferences.AppPreferences;

import app.restart.RestartDispatcher;

import dagger.internal.Factory;

public final class SessionDetailFragmentPresenterFactory implements Factory<InstallationIdPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<RestartDispatcher> secondProvider;

  private final Provider<AppPreferences> thirdProvider;

  public SessionDetailFragmentPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<AppPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionDetailFragmentPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<AppPreferences> thirdProvider) {
    return new SessionDetailFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Static construction path used by get(), also callable with ready values and no providers;
   * parameter order mirrors the constructor.
   */
  public static InstallationIdPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, AppPreferences appPreferences) {
    return new InstallationIdPreference(fragment, restartDispatcher, appPreferences);
  }

  /**
   * Providers are queried left to right, fragment first; a null provider from the constructor
   * fails only here.
   */
  @Override public InstallationIdPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
