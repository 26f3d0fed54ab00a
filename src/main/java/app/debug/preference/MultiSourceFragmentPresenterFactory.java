/*
 * Builds ApiServerPreference objects from five providers: the fragment, a Set of Environment
 * values, a RestartDispatcher, DebugPreferences and AppPreferences. Each get() reads every
 * provider once, in that order, and passes the values to newInstance, which calls the constructor
 * with the same argument order. No instance is cached, so each call returns a new preference.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import environment.Environment;

import javax.inject.Provider;

import app.preferences.AppPreferences;

import app.preferences.DebugPreferences;

import app.restart.RestartDispatcher;

import dagger.internal.Factory;

import java.util.Set;

public final class MultiSourceFragmentPresenterFactory implements Factory<ApiServerPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  /**
   * The whole Set is fetched from this provider on each get() and handed to the preference as it
   * comes; an empty set is passed through without any check here.
   */
  private final Provider<Set<Environment>> secondProvider;

  private final Provider<RestartDispatcher> thirdProvider;

  private final Provider<DebugPreferences> fourthProvider;

  private final Provider<AppPreferences> fifthProvider;

  public MultiSourceFragmentPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Set<Environment>> secondProvider, Provider<RestartDispatcher> thirdProvider,
      Provider<DebugPreferences> fourthProvider, Provider<AppPreferences> fifthProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static MultiSourceFragmentPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider, Provider<Set<Environment>> secondProvider,
      Provider<RestartDispatcher> thirdProvider, Provider<DebugPreferences> fourthProvider,
      Provider<AppPreferences> fifthProvider) {
    return new MultiSourceFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Static path for callers that already hold all five values; the Set and both preference stores
   * are forwarded without checks, and argument order must match the constructor.
   */
  public static ApiServerPreference newInstance(PreferenceFragmentCompat fragment,
      Set<Environment> set, RestartDispatcher restartDispatcher, DebugPreferences debugPreferences,
      AppPreferences appPreferences) {
    return new ApiServerPreference(fragment, set, restartDispatcher, debugPreferences, appPreferences);
  }

  /**
   * Arguments are evaluated left to right, so providers are asked in field order. A null provider
   * stored by the constructor is not rejected there and only causes a NullPointerException on this
   * call.
   */
  @Override public ApiServerPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
