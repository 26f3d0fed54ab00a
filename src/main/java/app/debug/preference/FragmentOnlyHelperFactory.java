/*
 * Supplies ExpApiEditPreference instances. The only dependency is a PreferenceFragmentCompat, read
 * from its provider on each get() and passed to the constructor through newInstance, with no
 * caching.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FragmentOnlyHelperFactory implements Factory<ExpApiEditPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyHelperFactory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyHelperFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyHelperFactory(fragmentProvider);
  }

  public static ExpApiEditPreference newInstance(PreferenceFragmentCompat fragment) {
    return new ExpApiEditPreference(fragment);
  }

  /**
   * A fresh ExpApiEditPreference is built per call from whatever fragment the provider returns at
   * that moment.
   */
  @Override public ExpApiEditPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
