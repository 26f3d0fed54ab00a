package app.di4;

import app.crashlytics.CrashlyticsLogger;
import app.preferences.AppPreferences;
import appconfig.AppComponentConfig;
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
public final class NetworkModule2_ProvideCrashlyticsSdkFactory implements Factory<CrashlyticsLogger> {
  private final NetworkModule2 module;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule2_ProvideCrashlyticsSdkFactory(NetworkModule2 module,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    return provideCrashlyticsSdk(module, renvaLioPreferencesProvider.get(), appComponentConfigProvider.get());
  }

  public static NetworkModule2_ProvideCrashlyticsSdkFactory create(NetworkModule2 module,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new NetworkModule2_ProvideCrashlyticsSdkFactory(module, renvaLioPreferencesProvider, appComponentConfigProvider);
  }

  public static CrashlyticsLogger provideCrashlyticsSdk(NetworkModule2 instance,
      AppPreferences renvaLioPreferences, AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsSdk(renvaLioPreferences, appComponentConfig));
  }
}
