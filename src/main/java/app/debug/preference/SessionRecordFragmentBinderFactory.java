package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.preferences.DebugPreferences;

import restart.RestartDispatcher;

import ws0.e_2;

/**
 * Builds a ReleaseTrackPreference from a fragment, a RestartDispatcher and DebugPreferences.
 */
public final class SessionRecordFragmentBinderFactory implements e_2<ReleaseTrackPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<RestartDispatcher> secondProvider;

  private final a_2<DebugPreferences> thirdProvider;

  public SessionRecordFragmentBinderFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentBinderFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentBinderFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Arguments are forwarded in constructor order. The three distinct types make a swap a compile
   * error.
   */
  public static ReleaseTrackPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new ReleaseTrackPreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * Reads the three sources in field order and returns a new preference on every call.
   */
  @Override public ReleaseTrackPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
