package app.di4;

import app.preferences.DebugPreferences;
import config.ReleaseTrack;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class AppInfoModule_ProvideDebugSettingsFactory implements Factory<ReleaseTrack> {
  private final AppInfoModule module;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public AppInfoModule_ProvideDebugSettingsFactory(AppInfoModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public ReleaseTrack get() {
    return provideDebugSettings(module, debugPreferencesProvider.get());
  }

  public static AppInfoModule_ProvideDebugSettingsFactory create(AppInfoModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new AppInfoModule_ProvideDebugSettingsFactory(module, debugPreferencesProvider);
  }

  public static ReleaseTrack provideDebugSettings(AppInfoModule instance,
      DebugPreferences debugPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugSettings(debugPreferences));
  }
}
