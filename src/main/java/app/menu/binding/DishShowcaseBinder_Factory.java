package app.menu.binding;

import app.analytics2.AnalyticsListener;
import app.carousel.tracking.CarouselTracker2;
import app.crashlog.CrashLogger;
import app.icons.IconFactory;
import app.media.ImageLoader;
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle;
import dagger.internal.DaggerGenerated;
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
public final class DishShowcaseBinder_Factory implements Factory<DishShowcaseBinder> {
  private final Provider<DishBinder> dishBinderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<CarouselTracker2> eventTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<IconFactory> iconographyFormatFactoryProvider;

  private final Provider<MenuOneAppQuickAddHighlightsToggle> menuOneAppQuickAddHighlightsFeatureProvider;

  public DishShowcaseBinder_Factory(Provider<DishBinder> dishBinderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsListener> eventLoggerProvider,
      Provider<CarouselTracker2> eventTrackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<MenuOneAppQuickAddHighlightsToggle> menuOneAppQuickAddHighlightsFeatureProvider) {
    this.dishBinderProvider = dishBinderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.menuOneAppQuickAddHighlightsFeatureProvider = menuOneAppQuickAddHighlightsFeatureProvider;
  }

  @Override
  public DishShowcaseBinder get() {
    return newInstance(dishBinderProvider.get(), imageLoaderProvider.get(), eventLoggerProvider.get(), eventTrackerProvider.get(), crashLoggerProvider.get(), iconographyFormatFactoryProvider.get(), menuOneAppQuickAddHighlightsFeatureProvider.get());
  }

  public static DishShowcaseBinder_Factory create(Provider<DishBinder> dishBinderProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsListener> eventLoggerProvider,
      Provider<CarouselTracker2> eventTrackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<MenuOneAppQuickAddHighlightsToggle> menuOneAppQuickAddHighlightsFeatureProvider) {
    return new DishShowcaseBinder_Factory(dishBinderProvider, imageLoaderProvider, eventLoggerProvider, eventTrackerProvider, crashLoggerProvider, iconographyFormatFactoryProvider, menuOneAppQuickAddHighlightsFeatureProvider);
  }

  public static DishShowcaseBinder newInstance(DishBinder dishBinder, ImageLoader imageLoader,
      AnalyticsListener eventLogger, CarouselTracker2 eventTracker, CrashLogger crashLogger,
      IconFactory iconographyFormatFactory,
      MenuOneAppQuickAddHighlightsToggle menuOneAppQuickAddHighlightsFeature) {
    return new DishShowcaseBinder(dishBinder, imageLoader, eventLogger, eventTracker, crashLogger, iconographyFormatFactory, menuOneAppQuickAddHighlightsFeature);
  }
}
