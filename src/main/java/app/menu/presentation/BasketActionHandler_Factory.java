package app.menu.presentation;

import app.menu.analytics.BasketAnalyticsMapper;
import app.menu.analytics.MenuContextMapper;
import app.menu.display.CheckoutDispatcherDataMapper;
import app.menu.tracking.BasketEventsTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class BasketActionHandler_Factory implements Factory<BasketActionHandler> {
  private final Provider<CheckoutDispatcherDataMapper> displayCheckoutDataMapperProvider;

  private final Provider<BasketEventsTracker> basketEventsTrackerProvider;

  private final Provider<MenuContextMapper> partnerContextDataMapperProvider;

  private final Provider<BasketAnalyticsMapper> basketContextDataMapperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public BasketActionHandler_Factory(
      Provider<CheckoutDispatcherDataMapper> displayCheckoutDataMapperProvider,
      Provider<BasketEventsTracker> basketEventsTrackerProvider,
      Provider<MenuContextMapper> partnerContextDataMapperProvider,
      Provider<BasketAnalyticsMapper> basketContextDataMapperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.displayCheckoutDataMapperProvider = displayCheckoutDataMapperProvider;
    this.basketEventsTrackerProvider = basketEventsTrackerProvider;
    this.partnerContextDataMapperProvider = partnerContextDataMapperProvider;
    this.basketContextDataMapperProvider = basketContextDataMapperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public BasketActionHandler get() {
    return newInstance(displayCheckoutDataMapperProvider.get(), basketEventsTrackerProvider.get(), partnerContextDataMapperProvider.get(), basketContextDataMapperProvider.get(), featureFlagManagerProvider.get());
  }

  public static BasketActionHandler_Factory create(
      Provider<CheckoutDispatcherDataMapper> displayCheckoutDataMapperProvider,
      Provider<BasketEventsTracker> basketEventsTrackerProvider,
      Provider<MenuContextMapper> partnerContextDataMapperProvider,
      Provider<BasketAnalyticsMapper> basketContextDataMapperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BasketActionHandler_Factory(displayCheckoutDataMapperProvider, basketEventsTrackerProvider, partnerContextDataMapperProvider, basketContextDataMapperProvider, featureFlagManagerProvider);
  }

  public static BasketActionHandler newInstance(
      CheckoutDispatcherDataMapper displayCheckoutDataMapper,
      BasketEventsTracker basketEventsTracker, MenuContextMapper partnerContextDataMapper,
      BasketAnalyticsMapper basketContextDataMapper, FeatureFlagManager featureFlagManager) {
    return new BasketActionHandler(displayCheckoutDataMapper, basketEventsTracker, partnerContextDataMapper, basketContextDataMapper, featureFlagManager);
  }
}
