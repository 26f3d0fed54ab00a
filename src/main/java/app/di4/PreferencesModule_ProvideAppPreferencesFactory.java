package app.di4;

import android.app.Application;
import app.preferences.AppPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class PreferencesModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideAppPreferencesFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvideAppPreferencesFactory create(PreferencesModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideAppPreferencesFactory(module, applicationProvider);
  }

  public static AppPreferences provideAppPreferences(PreferencesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(application));
  }
}
