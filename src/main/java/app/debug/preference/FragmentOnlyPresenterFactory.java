/*
 * Produces CrashAppPreference objects from a single fragment provider. get() reads it once per
 * call and constructs the preference through newInstance, which callers holding a fragment can
 * also use directly.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FragmentOnlyPresenterFactory implements Factory<CrashAppPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyPresenterFactory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyPresenterFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyPresenterFactory(fragmentProvider);
  }

  public static CrashAppPreference newInstance(PreferenceFragmentCompat fragment) {
    return new CrashAppPreference(fragment);
  }

  /**
   * Each call builds a separate CrashAppPreference; the provider is read every time rather than
   * once.
   */
  @Override public CrashAppPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
