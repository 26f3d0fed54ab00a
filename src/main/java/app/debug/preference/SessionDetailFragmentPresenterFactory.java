package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import preferences.AppPreferences;

import restart.RestartDispatcher;

import ws0.e_2;

/**
 * Builds an InstallationIdPreference. Unlike the DebugPreferences factories, its third dependency
 * is AppPreferences.
 */
public final class SessionDetailFragmentPresenterFactory implements e_2<InstallationIdPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<RestartDispatcher> secondProvider;

  private final a_2<AppPreferences> thirdProvider;

  public SessionDetailFragmentPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<AppPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionDetailFragmentPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<AppPreferences> thirdProvider) {
    return new SessionDetailFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Static constructor path. Arguments are forwarded in order: fragment, restart dispatcher, app
   * preferences.
   */
  public static InstallationIdPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, AppPreferences appPreferences) {
    return new InstallationIdPreference(fragment, restartDispatcher, appPreferences);
  }

  /**
   * Reads the three sources in field order and returns a new preference on every call.
   */
  @Override public InstallationIdPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
