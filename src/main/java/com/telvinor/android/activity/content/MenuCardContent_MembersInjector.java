package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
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
public final class MenuCardContent_MembersInjector implements MembersInjector<MenuCardContent> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  public MenuCardContent_MembersInjector(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  public static MembersInjector<MenuCardContent> create(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new MenuCardContent_MembersInjector(viewModelFactoryProvider, selectedLocationRepositoryProvider, configRepositoryProvider, factoryProvider, serverTimeRepositoryProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  @Override
  public void injectMembers(MenuCardContent instance) {
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.MenuCardContent.factory")
  public static void injectFactory(MenuCardContent instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.MenuCardContent.serverTimeRepository")
  public static void injectServerTimeRepository(MenuCardContent instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.MenuCardContent.trackingManager")
  public static void injectTrackingManager(MenuCardContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.telvinor.android.activity.content.MenuCardContent.analyticsTitleManager")
  public static void injectAnalyticsTitleManager(MenuCardContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }
}
