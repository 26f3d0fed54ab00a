package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import app.preferences.DebugPreferences;

import restart.RestartDispatcher;

import ws0.e_2;

/**
 * Builds an InstallerPackagePreference from a fragment, a RestartDispatcher and DebugPreferences,
 * kept in final fields.
 */
public final class SessionRecordFragmentHelperFactory implements e_2<InstallerPackagePreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  private final a_2<RestartDispatcher> secondProvider;

  private final a_2<DebugPreferences> thirdProvider;

  public SessionRecordFragmentHelperFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentHelperFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<RestartDispatcher> secondProvider, a_2<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentHelperFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * The arguments are forwarded in constructor order. The three distinct types keep a swap from
   * compiling.
   */
  public static InstallerPackagePreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new InstallerPackagePreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * Reads each source once per call, in field order, and returns a new instance.
   */
  @Override public InstallerPackagePreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
