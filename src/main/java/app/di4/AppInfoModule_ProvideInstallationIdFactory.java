package app.di4;

import app.preferences.AppPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppInfoModule_ProvideInstallationIdFactory implements Factory<String> {
  private final AppInfoModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public AppInfoModule_ProvideInstallationIdFactory(AppInfoModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideInstallationId(module, preferencesProvider.get());
  }

  public static AppInfoModule_ProvideInstallationIdFactory create(AppInfoModule module,
      Provider<AppPreferences> preferencesProvider) {
    return new AppInfoModule_ProvideInstallationIdFactory(module, preferencesProvider);
  }

  public static String provideInstallationId(AppInfoModule instance, AppPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationId(preferences));
  }
}
