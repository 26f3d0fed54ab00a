/*
 * Supplies ReleaseTrackPreference instances from three providers: the fragment, a
 * RestartDispatcher and DebugPreferences. Each get() fetches all three and forwards them through
 * newInstance to the constructor, in that order. Since no instance is held, repeated calls return
 * distinct preferences.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import app.preferences.DebugPreferences;

import app.restart.RestartDispatcher;

import dagger.internal.Factory;

public final class SessionRecordFragmentBinderFactory implements Factory<ReleaseTrackPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<RestartDispatcher> secondProvider;

  private final Provider<DebugPreferences> thirdProvider;

  public SessionRecordFragmentBinderFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SessionRecordFragmentBinderFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<RestartDispatcher> secondProvider, Provider<DebugPreferences> thirdProvider) {
    return new SessionRecordFragmentBinderFactory(fragmentProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path that takes already obtained values, so the preference can be built without
   * providers; argument order must match the constructor.
   */
  public static ReleaseTrackPreference newInstance(PreferenceFragmentCompat fragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new ReleaseTrackPreference(fragment, restartDispatcher, debugPreferences);
  }

  /**
   * Each call reads all three providers afresh, in field order, and builds a new
   * ReleaseTrackPreference.
   */
  @Override public ReleaseTrackPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
