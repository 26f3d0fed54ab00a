package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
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
public final class CuisinePopupListFragment_MembersInjector implements MembersInjector<CuisinePopupListFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CuisinePopupListFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<CuisinePopupListFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CuisinePopupListFragment_MembersInjector(factoryProvider, analyticsSearchQueryMapperProvider, analyticsTitleManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CuisinePopupListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CuisinePopupListFragment.factory")
  public static void injectFactory(CuisinePopupListFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CuisinePopupListFragment.analyticsSearchQueryMapper")
  public static void injectAnalyticsSearchQueryMapper(CuisinePopupListFragment instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CuisinePopupListFragment.analyticsTitleManager")
  public static void injectAnalyticsTitleManager(CuisinePopupListFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.CuisinePopupListFragment.trackingManager")
  public static void injectTrackingManager(CuisinePopupListFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
