package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.preferences.DebugPreferences;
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
public final class MockModePreference_Factory implements Factory<MockModePreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public MockModePreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public MockModePreference get() {
    return newInstance(preferenceFragmentProvider.get(), debugPreferencesProvider.get());
  }

  public static MockModePreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new MockModePreference_Factory(preferenceFragmentProvider, debugPreferencesProvider);
  }

  public static MockModePreference newInstance(PreferenceFragmentCompat preferenceFragment,
      DebugPreferences debugPreferences) {
    return new MockModePreference(preferenceFragment, debugPreferences);
  }
}
