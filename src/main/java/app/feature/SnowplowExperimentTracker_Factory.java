package app.feature;

import app.analytics2.AnalyticsListener;
import app.firebase.TrackerChannel;
import app.tracking.TimestampProvider;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class SnowplowExperimentTracker_Factory implements Factory<SnowplowExperimentTracker> {
  private final Provider<AnalyticsListener> loggerProvider;

  private final Provider<TimestampProvider> timestampProvider;

  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<SnowplowExperimentImpressionsFeature> newSnowplowPipelineExperimentImpressionsFeatureProvider;

  public SnowplowExperimentTracker_Factory(Provider<AnalyticsListener> loggerProvider,
      Provider<TimestampProvider> timestampProvider, Provider<TrackerChannel> eventTrackerProvider,
      Provider<SnowplowExperimentImpressionsFeature> newSnowplowPipelineExperimentImpressionsFeatureProvider) {
    this.loggerProvider = loggerProvider;
    this.timestampProvider = timestampProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.newSnowplowPipelineExperimentImpressionsFeatureProvider = newSnowplowPipelineExperimentImpressionsFeatureProvider;
  }

  @Override
  public SnowplowExperimentTracker get() {
    return newInstance(loggerProvider.get(), timestampProvider.get(), eventTrackerProvider.get(), DoubleCheck.lazy(newSnowplowPipelineExperimentImpressionsFeatureProvider));
  }

  public static SnowplowExperimentTracker_Factory create(Provider<AnalyticsListener> loggerProvider,
      Provider<TimestampProvider> timestampProvider, Provider<TrackerChannel> eventTrackerProvider,
      Provider<SnowplowExperimentImpressionsFeature> newSnowplowPipelineExperimentImpressionsFeatureProvider) {
    return new SnowplowExperimentTracker_Factory(loggerProvider, timestampProvider, eventTrackerProvider, newSnowplowPipelineExperimentImpressionsFeatureProvider);
  }

  public static SnowplowExperimentTracker newInstance(AnalyticsListener logger,
      TimestampProvider timestampProvider, TrackerChannel eventTracker,
      Lazy<SnowplowExperimentImpressionsFeature> newSnowplowPipelineExperimentImpressionsFeature) {
    return new SnowplowExperimentTracker(logger, timestampProvider, eventTracker, newSnowplowPipelineExperimentImpressionsFeature);
  }
}
