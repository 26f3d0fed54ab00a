package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.carousel.tracking.CarouselTracker2;
import app.crashlog.CrashLogger;
import app.imageprovider.ImageUrlProvider;
import app.menu.flags.MenuDsaFeeTransparencyEnabledFlag;
import app.menu.telemetry.MenuLogger;
import app.menu.tracking.BasketEventsTracker;
import app.menu.viewmodel.MenuViewModelFactory;
import app.navigation.DestinationRouter;
import basketanalytics.BasketAnalyticsLogger;
import basketprogress.BasketProgressViewBinder;
import config.CountryCode;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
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
public final class BasketComposeFragment_MembersInjector implements MembersInjector<BasketComposeFragment> {
  private final Provider<BasketProgressViewBinder> basketProgressViewBinderProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CarouselTracker2> eventTrackerProvider;

  private final Provider<CountryCode> appConfigProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<BasketAnalyticsLogger> basketAnalyticsLoggerProvider;

  private final Provider<BasketEventsTracker> basketEventsTrackerProvider;

  private final Provider<ImageUrlProvider> imageProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<MenuDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyFeatureProvider;

  public BasketComposeFragment_MembersInjector(
      Provider<BasketProgressViewBinder> basketProgressViewBinderProvider,
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CarouselTracker2> eventTrackerProvider, Provider<CountryCode> appConfigProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<MenuLogger> menuLoggerProvider,
      Provider<BasketAnalyticsLogger> basketAnalyticsLoggerProvider,
      Provider<BasketEventsTracker> basketEventsTrackerProvider,
      Provider<ImageUrlProvider> imageProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MenuDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyFeatureProvider) {
    this.basketProgressViewBinderProvider = basketProgressViewBinderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.navigatorProvider = navigatorProvider;
    this.menuLoggerProvider = menuLoggerProvider;
    this.basketAnalyticsLoggerProvider = basketAnalyticsLoggerProvider;
    this.basketEventsTrackerProvider = basketEventsTrackerProvider;
    this.imageProvider = imageProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.menuDsaFeeTransparencyFeatureProvider = menuDsaFeeTransparencyFeatureProvider;
  }

  public static MembersInjector<BasketComposeFragment> create(
      Provider<BasketProgressViewBinder> basketProgressViewBinderProvider,
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CarouselTracker2> eventTrackerProvider, Provider<CountryCode> appConfigProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<MenuLogger> menuLoggerProvider,
      Provider<BasketAnalyticsLogger> basketAnalyticsLoggerProvider,
      Provider<BasketEventsTracker> basketEventsTrackerProvider,
      Provider<ImageUrlProvider> imageProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MenuDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyFeatureProvider) {
    return new BasketComposeFragment_MembersInjector(basketProgressViewBinderProvider, eventLoggerProvider, crashLoggerProvider, eventTrackerProvider, appConfigProvider, navigatorProvider, menuLoggerProvider, basketAnalyticsLoggerProvider, basketEventsTrackerProvider, imageProvider, menuViewModelFactoryProvider, menuDsaFeeTransparencyFeatureProvider);
  }

  @Override
  public void injectMembers(BasketComposeFragment instance) {
    injectBasketProgressViewBinder(instance, basketProgressViewBinderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMenuLogger(instance, menuLoggerProvider.get());
    injectBasketAnalyticsLogger(instance, basketAnalyticsLoggerProvider.get());
    injectBasketEventsTracker(instance, basketEventsTrackerProvider.get());
    injectImageProvider(instance, imageProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectMenuDsaFeeTransparencyFeature(instance, menuDsaFeeTransparencyFeatureProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.basketProgressViewBinder")
  public static void injectBasketProgressViewBinder(BasketComposeFragment instance,
      BasketProgressViewBinder basketProgressViewBinder) {
    instance.basketProgressViewBinder = basketProgressViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.eventLogger")
  public static void injectEventLogger(BasketComposeFragment instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.crashLogger")
  public static void injectCrashLogger(BasketComposeFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.eventTracker")
  public static void injectEventTracker(BasketComposeFragment instance,
      CarouselTracker2 eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.appConfigProvider")
  public static void injectAppConfigProvider(BasketComposeFragment instance,
      CountryCode appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.navigator")
  public static void injectNavigator(BasketComposeFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.menuLogger")
  public static void injectMenuLogger(BasketComposeFragment instance, MenuLogger menuLogger) {
    instance.menuLogger = menuLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.basketAnalyticsLogger")
  public static void injectBasketAnalyticsLogger(BasketComposeFragment instance,
      BasketAnalyticsLogger basketAnalyticsLogger) {
    instance.basketAnalyticsLogger = basketAnalyticsLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.basketEventsTracker")
  public static void injectBasketEventsTracker(BasketComposeFragment instance,
      BasketEventsTracker basketEventsTracker) {
    instance.basketEventsTracker = basketEventsTracker;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.imageProvider")
  public static void injectImageProvider(BasketComposeFragment instance,
      ImageUrlProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(BasketComposeFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketComposeFragment.menuDsaFeeTransparencyFeature")
  public static void injectMenuDsaFeeTransparencyFeature(BasketComposeFragment instance,
      MenuDsaFeeTransparencyEnabledFlag menuDsaFeeTransparencyFeature) {
    instance.menuDsaFeeTransparencyFeature = menuDsaFeeTransparencyFeature;
  }
}
