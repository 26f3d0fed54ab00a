package app.di4;

import app.client.config.FeatureConfiguration;
import app.crashlog.CrashLoopDetector;
import app.crashlog.DeleteAppDataProvider;
import app.crashlog.TimeProvider;
import app.preferences.AppPreferences;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class NetworkModule2_ProvideCrashLoopDetectorFactory implements Factory<CrashLoopDetector> {
  private final NetworkModule2 module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<DeleteAppDataProvider> deleteAppDataProvider;

  private final Provider<FeatureConfiguration> dorreRioProvider;

  public NetworkModule2_ProvideCrashLoopDetectorFactory(NetworkModule2 module,
      Provider<AppPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<DeleteAppDataProvider> deleteAppDataProvider,
      Provider<FeatureConfiguration> dorreRioProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
    this.deleteAppDataProvider = deleteAppDataProvider;
    this.dorreRioProvider = dorreRioProvider;
  }

  @Override
  public CrashLoopDetector get() {
    return provideCrashLoopDetector(module, preferencesProvider.get(), timeProvider.get(), deleteAppDataProvider.get(), DoubleCheck.lazy(dorreRioProvider));
  }

  public static NetworkModule2_ProvideCrashLoopDetectorFactory create(NetworkModule2 module,
      Provider<AppPreferences> preferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<DeleteAppDataProvider> deleteAppDataProvider,
      Provider<FeatureConfiguration> dorreRioProvider) {
    return new NetworkModule2_ProvideCrashLoopDetectorFactory(module, preferencesProvider, timeProvider, deleteAppDataProvider, dorreRioProvider);
  }

  public static CrashLoopDetector provideCrashLoopDetector(NetworkModule2 instance,
      AppPreferences preferences, TimeProvider timeProvider,
      DeleteAppDataProvider deleteAppDataProvider, Lazy<FeatureConfiguration> dorreRio) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashLoopDetector(preferences, timeProvider, deleteAppDataProvider, dorreRio));
  }
}
