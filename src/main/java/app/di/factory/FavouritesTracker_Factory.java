package app.di.factory;

import app.analytics2.AnalyticsListener;
import app.menu.tracking.DiscoveryComponentTracker;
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
public final class FavouritesTracker_Factory implements Factory<FavouritesTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<DiscoveryComponentTracker> discoveryComponentTrackerProvider;

  public FavouritesTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<DiscoveryComponentTracker> discoveryComponentTrackerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.discoveryComponentTrackerProvider = discoveryComponentTrackerProvider;
  }

  @Override
  public FavouritesTracker get() {
    return newInstance(eventLoggerProvider.get(), discoveryComponentTrackerProvider.get());
  }

  public static FavouritesTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<DiscoveryComponentTracker> discoveryComponentTrackerProvider) {
    return new FavouritesTracker_Factory(eventLoggerProvider, discoveryComponentTrackerProvider);
  }

  public static FavouritesTracker newInstance(AnalyticsListener eventLogger,
      DiscoveryComponentTracker discoveryComponentTracker) {
    return new FavouritesTracker(eventLogger, discoveryComponentTracker);
  }
}
