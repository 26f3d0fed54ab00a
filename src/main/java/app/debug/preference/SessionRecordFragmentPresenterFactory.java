/*
 * Produces ClearDebugSettingsPreference objects from three providers: the fragment, a
 * RestartDispatcher and DebugPreferences. get() reads each once per call and hands the values
 * through newInstance to the constructor, fragment first. No instance is retained, so every get()
 * yields a new preference.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.preferences.DebugPreferences;

import app.restart.RestartDispatcher;

import dagger.internal.Factory;

public final class SessionRecordFragmentPresenterFactory implements Factory<ClearDebugSettingsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<RestartDispatcher> secondProvider;

  private final Provider<DebugPreferences> thirdProvider;

  public SessionRecordFragmentPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Static entry point that takes ready values, used by get() and callable without providers;
   * argument order must match the constructor.
   */
  public static ClearDebugSettingsPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new ClearDebugSettingsPreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * Providers are evaluated left to right in field order. A null provider passed to the
   * constructor is not rejected there and only fails on this call.
   */
  @Override public ClearDebugSettingsPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
