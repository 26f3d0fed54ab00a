package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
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
public final class RestaurantListContent_MembersInjector implements MembersInjector<RestaurantListContent> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<UiOrderModeMapper> uiOrderModeMapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public RestaurantListContent_MembersInjector(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.uiOrderModeMapperProvider = uiOrderModeMapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.factoryProvider = factoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<RestaurantListContent> create(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RestaurantListContent_MembersInjector(viewModelFactoryProvider, selectedLocationRepositoryProvider, configRepositoryProvider, analyticsSearchQueryMapperProvider, analyticsScreenNameManagerProvider, userRepositoryProvider, analyticsTitleManagerProvider, deliveryTypeMapperProvider, uiOrderModeMapperProvider, trackingManagerProvider, factoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantListContent instance) {
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectUiOrderModeMapper(instance, uiOrderModeMapperProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.analyticsSearchQueryMapper")
  public static void injectAnalyticsSearchQueryMapper(RestaurantListContent instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.analyticsScreenNameManager")
  public static void injectAnalyticsScreenNameManager(RestaurantListContent instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.userRepository")
  public static void injectUserRepository(RestaurantListContent instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.analyticsTitleManager")
  public static void injectAnalyticsTitleManager(RestaurantListContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.deliveryTypeMapper")
  public static void injectDeliveryTypeMapper(RestaurantListContent instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.uiOrderModeMapper")
  public static void injectUiOrderModeMapper(RestaurantListContent instance,
      UiOrderModeMapper uiOrderModeMapper) {
    instance.uiOrderModeMapper = uiOrderModeMapper;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.trackingManager")
  public static void injectTrackingManager(RestaurantListContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.factory")
  public static void injectFactory(RestaurantListContent instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.RestaurantListContent.basketRepository")
  public static void injectBasketRepository(RestaurantListContent instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
