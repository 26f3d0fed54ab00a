package injection;

import app.analytics2.AnalyticsListener;
import app.firebase.TrackerChannel;
import app.settings.factory.RewardsTracker;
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
public final class RewardsModule_TrackerFactory implements Factory<RewardsTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<TrackerChannel> trackerChannelProvider;

  public RewardsModule_TrackerFactory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<TrackerChannel> trackerChannelProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.trackerChannelProvider = trackerChannelProvider;
  }

  @Override
  public RewardsTracker get() {
    return tracker(eventLoggerProvider.get(), trackerChannelProvider.get());
  }

  public static RewardsModule_TrackerFactory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<TrackerChannel> trackerChannelProvider) {
    return new RewardsModule_TrackerFactory(eventLoggerProvider, trackerChannelProvider);
  }

  public static RewardsTracker tracker(AnalyticsListener eventLogger,
      TrackerChannel trackerChannel) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.tracker(eventLogger, trackerChannel));
  }
}
