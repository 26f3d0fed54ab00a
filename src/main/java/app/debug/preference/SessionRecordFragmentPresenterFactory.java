package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.preferences.DebugPreferences;

import restart.RestartDispatcher;

import ws0.e_2;

/**
 * Builds a ClearDebugSettingsPreference. Its dependencies are the same as for the override-service
 * factory: a fragment, a RestartDispatcher and DebugPreferences.
 */
public final class SessionRecordFragmentPresenterFactory implements e_2<ClearDebugSettingsPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<RestartDispatcher> secondProvider;

  private final a_2<DebugPreferences> thirdProvider;

  public SessionRecordFragmentPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path that skips the stored sources entirely. The arguments are forwarded unchanged, in
   * constructor order.
   */
  public static ClearDebugSettingsPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new ClearDebugSettingsPreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * Each call reads all three sources again, so repeated calls give separate preference objects
   * rather than a shared one.
   */
  @Override public ClearDebugSettingsPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
