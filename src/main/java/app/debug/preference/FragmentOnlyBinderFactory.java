/*
 * Builds ScreenMetricsPreference objects from a single fragment provider. get() fetches the
 * fragment and passes it to newInstance, creating a new preference on every call.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FragmentOnlyBinderFactory implements Factory<ScreenMetricsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyBinderFactory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyBinderFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyBinderFactory(fragmentProvider);
  }

  public static ScreenMetricsPreference newInstance(PreferenceFragmentCompat fragment) {
    return new ScreenMetricsPreference(fragment);
  }

  /**
   * The provider is asked on each call; a null provider from the constructor fails only here.
   */
  @Override public ScreenMetricsPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
