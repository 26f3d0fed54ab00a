package com.telvinor.android.activity.content;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class RestaurantFilterFragment_MembersInjector implements MembersInjector<RestaurantFilterFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RestaurantFilterFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider, Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.datasetProvider = datasetProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<RestaurantFilterFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider, Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RestaurantFilterFragment_MembersInjector(configRepositoryProvider, factoryProvider, datasetProvider, analyticsTitleManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(RestaurantFilterFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantFilterFragment.configRepository")
  public static void injectConfigRepository(RestaurantFilterFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantFilterFragment.factory")
  public static void injectFactory(RestaurantFilterFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantFilterFragment.dataset")
  public static void injectDataset(RestaurantFilterFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantFilterFragment.analyticsTitleManager")
  public static void injectAnalyticsTitleManager(RestaurantFilterFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantFilterFragment.trackingManager")
  public static void injectTrackingManager(RestaurantFilterFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
