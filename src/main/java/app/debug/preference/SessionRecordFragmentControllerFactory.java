/*
 * Makes OverrideServiceInfoPreference objects from three providers, for the fragment, a
 * RestartDispatcher and DebugPreferences. get() reads every provider once and passes the values to
 * newInstance, which invokes the constructor with the fragment first. No built object is kept
 * between calls.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.preferences.DebugPreferences;

import app.restart.RestartDispatcher;

import dagger.internal.Factory;

public final class SessionRecordFragmentControllerFactory implements Factory<OverrideServiceInfoPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<RestartDispatcher> secondProvider;

  private final Provider<DebugPreferences> thirdProvider;

  public SessionRecordFragmentControllerFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentControllerFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentControllerFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Builds the preference directly from ready values; get() goes through this method, and it can
   * also be called without providers.
   */
  public static OverrideServiceInfoPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new OverrideServiceInfoPreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * Providers are read left to right; a null provider stored at construction is not caught earlier
   * and only fails here.
   */
  @Override public OverrideServiceInfoPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
