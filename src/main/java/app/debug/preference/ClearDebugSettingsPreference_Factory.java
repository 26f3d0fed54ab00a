package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.preferences.DebugPreferences;
import app.restart.RestartDispatcher;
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
public final class ClearDebugSettingsPreference_Factory implements Factory<ClearDebugSettingsPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider;

  private final Provider<RestartDispatcher> restartDispatcherProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public ClearDebugSettingsPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.preferenceFragmentCompatProvider = preferenceFragmentCompatProvider;
    this.restartDispatcherProvider = restartDispatcherProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public ClearDebugSettingsPreference get() {
    return newInstance(preferenceFragmentCompatProvider.get(), restartDispatcherProvider.get(), debugPreferencesProvider.get());
  }

  public static ClearDebugSettingsPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new ClearDebugSettingsPreference_Factory(preferenceFragmentCompatProvider, restartDispatcherProvider, debugPreferencesProvider);
  }

  public static ClearDebugSettingsPreference newInstance(
      PreferenceFragmentCompat preferenceFragmentCompat, RestartDispatcher restartDispatcher,
      DebugPreferences debugPreferences) {
    return new ClearDebugSettingsPreference(preferenceFragmentCompat, restartDispatcher, debugPreferences);
  }
}
