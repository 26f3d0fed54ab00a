package com.telvinor.android.optimizely.experiment;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class RemoteExperimentManager_Factory implements Factory<RemoteExperimentManager> {
  private final Provider<ExperimentSource> experimentSourceProvider;

  private final Provider<ExperimentDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  public RemoteExperimentManager_Factory(Provider<ExperimentSource> experimentSourceProvider,
      Provider<ExperimentDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.experimentSourceProvider = experimentSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  @Override
  public RemoteExperimentManager get() {
    return newInstance(experimentSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get());
  }

  public static RemoteExperimentManager_Factory create(
      Provider<ExperimentSource> experimentSourceProvider,
      Provider<ExperimentDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new RemoteExperimentManager_Factory(experimentSourceProvider, localDataSourceProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  public static RemoteExperimentManager newInstance(ExperimentSource experimentSource,
      ExperimentDataSource localDataSource, TrackingManager trackingManager,
      AnalyticsTitleManager analyticsTitleManager) {
    return new RemoteExperimentManager(experimentSource, localDataSource, trackingManager, analyticsTitleManager);
  }
}
