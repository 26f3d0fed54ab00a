package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.preferences.DebugPreferences;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FeatureFlagsPreference_Factory implements Factory<FeatureFlagsPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public FeatureFlagsPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public FeatureFlagsPreference get() {
    return newInstance(preferenceFragmentProvider.get(), countryCodeProvider.get(), debugPreferencesProvider.get());
  }

  public static FeatureFlagsPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new FeatureFlagsPreference_Factory(preferenceFragmentProvider, countryCodeProvider, debugPreferencesProvider);
  }

  public static FeatureFlagsPreference newInstance(PreferenceFragmentCompat preferenceFragment,
      CountryCode countryCode, DebugPreferences debugPreferences) {
    return new FeatureFlagsPreference(preferenceFragment, countryCode, debugPreferences);
  }
}
