package injection;

import app.analytics2.AnalyticsListener;
import app.braze.events.BrazeCardTracker;
import braze.RewardsPromotionsRepository;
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
public final class RewardsModule_BrazeCardTrackerFactory implements Factory<BrazeCardTracker> {
  private final Provider<RewardsPromotionsRepository> repositoryProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public RewardsModule_BrazeCardTrackerFactory(
      Provider<RewardsPromotionsRepository> repositoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public BrazeCardTracker get() {
    return brazeCardTracker(repositoryProvider.get(), eventLoggerProvider.get());
  }

  public static RewardsModule_BrazeCardTrackerFactory create(
      Provider<RewardsPromotionsRepository> repositoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new RewardsModule_BrazeCardTrackerFactory(repositoryProvider, eventLoggerProvider);
  }

  public static BrazeCardTracker brazeCardTracker(RewardsPromotionsRepository repository,
      AnalyticsListener eventLogger) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.brazeCardTracker(repository, eventLogger));
  }
}
