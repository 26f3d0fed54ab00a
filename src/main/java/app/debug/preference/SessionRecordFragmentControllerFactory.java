package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.preferences.DebugPreferences;

import restart.RestartDispatcher;

import ws0.e_2;

/**
 * Builds an OverrideServiceInfoPreference from a fragment, a RestartDispatcher and
 * DebugPreferences. The three sources are kept in final fields and only read in get().
 */
public final class SessionRecordFragmentControllerFactory implements e_2<OverrideServiceInfoPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<RestartDispatcher> secondProvider;

  private final a_2<DebugPreferences> thirdProvider;

  public SessionRecordFragmentControllerFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentControllerFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentControllerFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * The parameter order must match the OverrideServiceInfoPreference constructor. Each argument
   * has a distinct type, so a swap would fail to compile.
   */
  public static OverrideServiceInfoPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new OverrideServiceInfoPreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * The sources are read in field order, fragment first, and a new preference is built on each
   * call.
   */
  @Override public OverrideServiceInfoPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
