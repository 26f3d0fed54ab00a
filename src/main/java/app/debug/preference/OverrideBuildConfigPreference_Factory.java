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
public final class OverrideBuildConfigPreference_Factory implements Factory<OverrideBuildConfigPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<RestartDispatcher> restartDispatcherProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public OverrideBuildConfigPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.restartDispatcherProvider = restartDispatcherProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public OverrideBuildConfigPreference get() {
    return newInstance(preferenceFragmentProvider.get(), restartDispatcherProvider.get(), debugPreferencesProvider.get());
  }

  public static OverrideBuildConfigPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new OverrideBuildConfigPreference_Factory(preferenceFragmentProvider, restartDispatcherProvider, debugPreferencesProvider);
  }

  public static OverrideBuildConfigPreference newInstance(
      PreferenceFragmentCompat preferenceFragment, RestartDispatcher restartDispatcher,
      DebugPreferences debugPreferences) {
    return new OverrideBuildConfigPreference(preferenceFragment, restartDispatcher, debugPreferences);
  }
}
