package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds a DemoPushPreference, which needs only the fragment. There is no other dependency to
 * supply.
 */
public final class FragmentOnlyModelFactory implements e_2<DemoPushPreference> {
  private final a_2<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyModelFactory(a_2<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyModelFactory create(
      a_2<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyModelFactory(fragmentProvider);
  }

  /**
   * Static path that bypasses the stored source. It passes the fragment straight to the
   * constructor.
   */
  public static DemoPushPreference newInstance(PreferenceFragmentCompat fragment) {
    return new DemoPushPreference(fragment);
  }

  /**
   * Reads the fragment source once per call and returns a new preference each time.
   */
  @Override public DemoPushPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
