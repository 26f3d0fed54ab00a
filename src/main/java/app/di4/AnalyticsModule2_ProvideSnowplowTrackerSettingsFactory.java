package app.di4;

import app.analytics4.SnowplowEventTracker;
import app.analytics8.SnowplowTrackerFactory;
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
public final class AnalyticsModule2_ProvideSnowplowTrackerSettingsFactory implements Factory<SnowplowEventTracker> {
  private final AnalyticsModule2 module;

  private final Provider<SnowplowTrackerFactory> snowplowFactoryProvider;

  public AnalyticsModule2_ProvideSnowplowTrackerSettingsFactory(AnalyticsModule2 module,
      Provider<SnowplowTrackerFactory> snowplowFactoryProvider) {
    this.module = module;
    this.snowplowFactoryProvider = snowplowFactoryProvider;
  }

  @Override
  public SnowplowEventTracker get() {
    return provideSnowplowTrackerSettings(module, snowplowFactoryProvider.get());
  }

  public static AnalyticsModule2_ProvideSnowplowTrackerSettingsFactory create(
      AnalyticsModule2 module, Provider<SnowplowTrackerFactory> snowplowFactoryProvider) {
    return new AnalyticsModule2_ProvideSnowplowTrackerSettingsFactory(module, snowplowFactoryProvider);
  }

  public static SnowplowEventTracker provideSnowplowTrackerSettings(AnalyticsModule2 instance,
      SnowplowTrackerFactory snowplowFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowTrackerSettings(snowplowFactory));
  }
}
