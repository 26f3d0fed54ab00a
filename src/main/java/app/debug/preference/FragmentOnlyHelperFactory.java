package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds an ExpApiEditPreference, which depends only on the fragment.
 */
public final class FragmentOnlyHelperFactory implements e_2<ExpApiEditPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyHelperFactory(a_2<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyHelperFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyHelperFactory(fragmentProvider);
  }

  /**
   * Passes the fragment directly to the constructor without going through the stored source.
   */
  public static ExpApiEditPreference newInstance(PreferenceFragmentCompat fragment) {
    return new ExpApiEditPreference(fragment);
  }

  /**
   * The fragment source is read on every call, and a separate preference is returned each time.
   */
  @Override public ExpApiEditPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
