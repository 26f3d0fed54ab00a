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
public final class InstallerPackagePreference_Factory implements Factory<InstallerPackagePreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<RestartDispatcher> restartDispatcherProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public InstallerPackagePreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.restartDispatcherProvider = restartDispatcherProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public InstallerPackagePreference get() {
    return newInstance(preferenceFragmentProvider.get(), restartDispatcherProvider.get(), debugPreferencesProvider.get());
  }

  public static InstallerPackagePreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<RestartDispatcher> restartDispatcherProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new InstallerPackagePreference_Factory(preferenceFragmentProvider, restartDispatcherProvider, debugPreferencesProvider);
  }

  public static InstallerPackagePreference newInstance(PreferenceFragmentCompat preferenceFragment,
      RestartDispatcher restartDispatcher, DebugPreferences debugPreferences) {
    return new InstallerPackagePreference(preferenceFragment, restartDispatcher, debugPreferences);
  }
}
