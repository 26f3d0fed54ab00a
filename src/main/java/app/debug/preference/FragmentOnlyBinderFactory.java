package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds a ScreenMetricsPreference, which depends only on the fragment.
 */
public final class FragmentOnlyBinderFactory implements e_2<ScreenMetricsPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyBinderFactory(a_2<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyBinderFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyBinderFactory(fragmentProvider);
  }

  /**
   * Passes the fragment straight to the constructor, bypassing the stored source.
   */
  public static ScreenMetricsPreference newInstance(PreferenceFragmentCompat fragment) {
    return new ScreenMetricsPreference(fragment);
  }

  /**
   * The fragment source is read on every call, so each call yields a separate preference object.
   */
  @Override public ScreenMetricsPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
