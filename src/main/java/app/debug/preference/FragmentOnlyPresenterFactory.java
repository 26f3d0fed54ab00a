package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds a CrashAppPreference, which depends only on the fragment.
 */
public final class FragmentOnlyPresenterFactory implements e_2<CrashAppPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyPresenterFactory(a_2<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyPresenterFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyPresenterFactory(fragmentProvider);
  }

  /**
   * Passes the fragment directly to the constructor without going through the stored source.
   */
  public static CrashAppPreference newInstance(PreferenceFragmentCompat fragment) {
    return new CrashAppPreference(fragment);
  }

  /**
   * Reads the fragment source on every call, so each call yields a separate preference object.
   */
  @Override public CrashAppPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
