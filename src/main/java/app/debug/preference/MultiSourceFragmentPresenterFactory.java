package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import environment.Environment;

import lv0.a_2;

import preferences.AppPreferences;

import app.preferences.DebugPreferences;

import restart.RestartDispatcher;

import ws0.e_2;

import java.util.Set;

/**
 * Builds an ApiServerPreference from five sources, including a Set of Environment values along
 * with both DebugPreferences and AppPreferences.
 */
public final class MultiSourceFragmentPresenterFactory implements e_2<ApiServerPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  /**
   * Only the raw type Set is checked at runtime. The Environment element type is enforced only at
   * compile time.
   */
  private final a_2<Set<Environment>> secondProvider;

  private final a_2<RestartDispatcher> thirdProvider;

  private final a_2<DebugPreferences> fourthProvider;

  private final a_2<AppPreferences> fifthProvider;

  public MultiSourceFragmentPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider,
      a_2<Set<Environment>> secondProvider, a_2<RestartDispatcher> thirdProvider,
      a_2<DebugPreferences> fourthProvider, a_2<AppPreferences> fifthProvider) {
    this.fragmentProvider = fragmentProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static MultiSourceFragmentPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider, a_2<Set<Environment>> secondProvider,
      a_2<RestartDispatcher> thirdProvider, a_2<DebugPreferences> fourthProvider,
      a_2<AppPreferences> fifthProvider) {
    return new MultiSourceFragmentPresenterFactory(fragmentProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The Set is handed to the preference exactly as received. This factory neither copies nor
   * filters it, and an empty set is passed along unchanged.
   */
  public static ApiServerPreference newInstance(PreferenceFragmentCompat fragment,
      Set<Environment> set, RestartDispatcher restartDispatcher, DebugPreferences debugPreferences,
      AppPreferences appPreferences) {
    return new ApiServerPreference(fragment, set, restartDispatcher, debugPreferences, appPreferences);
  }

  /**
   * All five sources are read in declaration order, again on each call, and a new preference is
   * built every time.
   */
  @Override public ApiServerPreference get() {
    return newInstance(fragmentProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
