package app.di4;

import analytics.context.ContextProvider;
import app.analytics8.SnowplowTrackerFactory;
import app.analytics8.Tracker;
import app.factory.first.SnowplowFlag;
import app.factory.first.SnowplowMigrationFlag;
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
public final class AnalyticsModule2_ProvideSnowplowTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule2 module;

  private final Provider<SnowplowTrackerFactory> snowplowFactoryProvider;

  private final Provider<SnowplowFlag> featureProvider;

  private final Provider<SnowplowMigrationFlag> snowplowMigrationProvider;

  private final Provider<ContextProvider> globalContextsProvider;

  public AnalyticsModule2_ProvideSnowplowTrackerFactory(AnalyticsModule2 module,
      Provider<SnowplowTrackerFactory> snowplowFactoryProvider,
      Provider<SnowplowFlag> featureProvider,
      Provider<SnowplowMigrationFlag> snowplowMigrationProvider,
      Provider<ContextProvider> globalContextsProvider) {
    this.module = module;
    this.snowplowFactoryProvider = snowplowFactoryProvider;
    this.featureProvider = featureProvider;
    this.snowplowMigrationProvider = snowplowMigrationProvider;
    this.globalContextsProvider = globalContextsProvider;
  }

  @Override
  public Tracker get() {
    return provideSnowplowTracker(module, snowplowFactoryProvider.get(), featureProvider.get(), snowplowMigrationProvider.get(), globalContextsProvider.get());
  }

  public static AnalyticsModule2_ProvideSnowplowTrackerFactory create(AnalyticsModule2 module,
      Provider<SnowplowTrackerFactory> snowplowFactoryProvider,
      Provider<SnowplowFlag> featureProvider,
      Provider<SnowplowMigrationFlag> snowplowMigrationProvider,
      Provider<ContextProvider> globalContextsProvider) {
    return new AnalyticsModule2_ProvideSnowplowTrackerFactory(module, snowplowFactoryProvider, featureProvider, snowplowMigrationProvider, globalContextsProvider);
  }

  public static Tracker provideSnowplowTracker(AnalyticsModule2 instance,
      SnowplowTrackerFactory snowplowFactory, SnowplowFlag feature,
      SnowplowMigrationFlag snowplowMigration, ContextProvider globalContextsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowTracker(snowplowFactory, feature, snowplowMigration, globalContextsProvider));
  }
}
