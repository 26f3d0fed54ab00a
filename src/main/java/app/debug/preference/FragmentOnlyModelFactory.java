/*
 * Creates DemoPushPreference objects from one fragment provider. Each get() reads the provider and
 * builds the preference via newInstance, so no two calls share an instance.
 */
package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FragmentOnlyModelFactory implements Factory<DemoPushPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public FragmentOnlyModelFactory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentOnlyModelFactory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new FragmentOnlyModelFactory(fragmentProvider);
  }

  public static DemoPushPreference newInstance(PreferenceFragmentCompat fragment) {
    return new DemoPushPreference(fragment);
  }

  /**
   * The fragment is fetched on each call; a null provider stored at construction only fails here.
   */
  @Override public DemoPushPreference get() {
    return newInstance(fragmentProvider.get());
  }
}
