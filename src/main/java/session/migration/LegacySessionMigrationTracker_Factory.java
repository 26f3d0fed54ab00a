package session.migration;

import app.analytics.buffer.AnalyticsEventBuffer;
import auth.tracking.IdentifyEventLogger;
import coroutines.CoroutineContexts;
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
public final class LegacySessionMigrationTracker_Factory implements Factory<LegacySessionMigrationTracker> {
  private final Provider<MigrationTrackingEventFactory> legacySessionMigrationTrackingEventProvider;

  private final Provider<IdentifyEventLogger> identifyEventLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AnalyticsEventBuffer> analyticsEventBufferProvider;

  public LegacySessionMigrationTracker_Factory(
      Provider<MigrationTrackingEventFactory> legacySessionMigrationTrackingEventProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AnalyticsEventBuffer> analyticsEventBufferProvider) {
    this.legacySessionMigrationTrackingEventProvider = legacySessionMigrationTrackingEventProvider;
    this.identifyEventLoggerProvider = identifyEventLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.analyticsEventBufferProvider = analyticsEventBufferProvider;
  }

  @Override
  public LegacySessionMigrationTracker get() {
    return newInstance(legacySessionMigrationTrackingEventProvider.get(), identifyEventLoggerProvider.get(), coroutineContextsProvider.get(), analyticsEventBufferProvider.get());
  }

  public static LegacySessionMigrationTracker_Factory create(
      Provider<MigrationTrackingEventFactory> legacySessionMigrationTrackingEventProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AnalyticsEventBuffer> analyticsEventBufferProvider) {
    return new LegacySessionMigrationTracker_Factory(legacySessionMigrationTrackingEventProvider, identifyEventLoggerProvider, coroutineContextsProvider, analyticsEventBufferProvider);
  }

  public static LegacySessionMigrationTracker newInstance(
      MigrationTrackingEventFactory legacySessionMigrationTrackingEvent,
      IdentifyEventLogger identifyEventLogger, CoroutineContexts coroutineContexts,
      AnalyticsEventBuffer analyticsEventBuffer) {
    return new LegacySessionMigrationTracker(legacySessionMigrationTrackingEvent, identifyEventLogger, coroutineContexts, analyticsEventBuffer);
  }
}
