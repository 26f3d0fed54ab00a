/*
 * Builds InstallerPackagePreference objects from a fragment provider, a RestartDispatcher provider
 * and a DebugPreferences provider. Each get() fetches one value from each and passes them to
 * newInstance, which calls the constructor in that order. Every call returns a fresh instance
 * because nothing is cached.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.preferences.DebugPreferences;

import app.restart.RestartDispatcher;

import dagger.internal.Factory;

public final class SessionRecordFragmentHelperFactory implements Factory<InstallerPackagePreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<RestartDispatcher> secondProvider;

  private final Provider<DebugPreferences> thirdProvider;

  public SessionRecordFragmentHelperFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentHelperFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentHelperFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path that builds the preference from values already in hand; parameter order mirrors
   * the constructor's.
   */
  public static InstallerPackagePreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new InstallerPackagePreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * All three providers are asked on each call, fragment first, and their results are passed
   * through unchanged to a new InstallerPackagePreference.
   */
  @Override public InstallerPackagePreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
