package app.bootstrap2;

import app.di3.InstallationTracker;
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
public final class PreferencesBootstrapInitializer_Factory implements Factory<PreferencesBootstrapInitializer> {
  private final Provider<InstallationTracker> bootstrapPreferencesProvider;

  public PreferencesBootstrapInitializer_Factory(
      Provider<InstallationTracker> bootstrapPreferencesProvider) {
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  @Override
  public PreferencesBootstrapInitializer get() {
    return newInstance(bootstrapPreferencesProvider.get());
  }

  public static PreferencesBootstrapInitializer_Factory create(
      Provider<InstallationTracker> bootstrapPreferencesProvider) {
    return new PreferencesBootstrapInitializer_Factory(bootstrapPreferencesProvider);
  }

  public static PreferencesBootstrapInitializer newInstance(
      InstallationTracker bootstrapPreferences) {
    return new PreferencesBootstrapInitializer(bootstrapPreferences);
  }
}
