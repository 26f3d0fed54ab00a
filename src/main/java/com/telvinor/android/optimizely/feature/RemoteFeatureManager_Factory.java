package com.telvinor.android.optimizely.feature;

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
public final class RemoteFeatureManager_Factory implements Factory<RemoteFeatureManager> {
  private final Provider<FeatureSource> featureSourceProvider;

  private final Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider;

  public RemoteFeatureManager_Factory(Provider<FeatureSource> featureSourceProvider,
      Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    this.featureSourceProvider = featureSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingEventTitleManagerProvider = trackingEventTitleManagerProvider;
  }

  @Override
  public RemoteFeatureManager get() {
    return newInstance(featureSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), trackingEventTitleManagerProvider.get());
  }

  public static RemoteFeatureManager_Factory create(Provider<FeatureSource> featureSourceProvider,
      Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    return new RemoteFeatureManager_Factory(featureSourceProvider, localDataSourceProvider, trackingManagerProvider, trackingEventTitleManagerProvider);
  }

  public static RemoteFeatureManager newInstance(FeatureSource featureSource,
      FeatureAccessedMemoryDataSource localDataSource, TrackingManager trackingManager,
      AnalyticsTitleManager trackingEventTitleManager) {
    return new RemoteFeatureManager(featureSource, localDataSource, trackingManager, trackingEventTitleManager);
  }
}
