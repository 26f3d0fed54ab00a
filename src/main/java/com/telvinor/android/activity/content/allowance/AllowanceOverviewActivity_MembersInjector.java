package com.telvinor.android.activity.content.allowance;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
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
public final class AllowanceOverviewActivity_MembersInjector implements MembersInjector<AllowanceOverviewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public AllowanceOverviewActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<AllowanceOverviewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new AllowanceOverviewActivity_MembersInjector(viewModelFactoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(AllowanceOverviewActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity.viewModelFactory")
  public static void injectViewModelFactory(AllowanceOverviewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity.trackingManager")
  public static void injectTrackingManager(AllowanceOverviewActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity.analyticsScreenNameManager")
  public static void injectAnalyticsScreenNameManager(AllowanceOverviewActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
