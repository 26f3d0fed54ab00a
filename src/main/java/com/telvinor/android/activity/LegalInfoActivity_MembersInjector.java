package com.telvinor.android.activity;

import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.usecase.SetCurrentOrder;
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
public final class LegalInfoActivity_MembersInjector implements MembersInjector<LegalInfoActivity> {
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  public LegalInfoActivity_MembersInjector(Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  public static MembersInjector<LegalInfoActivity> create(
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new LegalInfoActivity_MembersInjector(setCurrentOrderProvider, factoryProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  @Override
  public void injectMembers(LegalInfoActivity instance) {
    TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.LegalInfoActivity.factory")
  public static void injectFactory(LegalInfoActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.LegalInfoActivity.trackingManager")
  public static void injectTrackingManager(LegalInfoActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.LegalInfoActivity.analyticsTitleManager")
  public static void injectAnalyticsTitleManager(LegalInfoActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }
}
