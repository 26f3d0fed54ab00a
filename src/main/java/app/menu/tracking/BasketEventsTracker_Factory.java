package app.menu.tracking;

import app.analytics.context.ApiContextMapper;
import app.analytics.context.BasketContextMapper;
import app.analytics.context.ComponentContextMapper;
import app.analytics.context.DiscoveryComponentContextMapper;
import app.analytics.context.FulfillmentContextMapper;
import app.analytics.context.MenuContextMapper;
import app.analytics.context.PartnerContextMapper;
import app.analytics.context.ProductContextMapper;
import app.firebase.TrackerChannel;
import app.menu.analytics.BasketTrackingMapper;
import app.menu.analytics.ComponentApiResolver;
import app.menu.flags.MenuRestaurantSnowplowEventTrackingToggle;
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
public final class BasketEventsTracker_Factory implements Factory<BasketEventsTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<PartnerContextMapper> partnerContextFactoryProvider;

  private final Provider<MenuContextMapper> menuContextFactoryProvider;

  private final Provider<ProductContextMapper> productContextFactoryProvider;

  private final Provider<BasketContextMapper> basketContextFactoryProvider;

  private final Provider<ComponentContextMapper> componentContextFactoryProvider;

  private final Provider<FulfillmentContextMapper> fulfillmentContextFactoryProvider;

  private final Provider<ApiContextMapper> apiContextFactoryProvider;

  private final Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider;

  private final Provider<BasketTrackingMapper> basketActionOriginTrackingMapperProvider;

  private final Provider<ComponentApiResolver> apiContextNameMapperProvider;

  private final Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider;

  public BasketEventsTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<ProductContextMapper> productContextFactoryProvider,
      Provider<BasketContextMapper> basketContextFactoryProvider,
      Provider<ComponentContextMapper> componentContextFactoryProvider,
      Provider<FulfillmentContextMapper> fulfillmentContextFactoryProvider,
      Provider<ApiContextMapper> apiContextFactoryProvider,
      Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider,
      Provider<BasketTrackingMapper> basketActionOriginTrackingMapperProvider,
      Provider<ComponentApiResolver> apiContextNameMapperProvider,
      Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.partnerContextFactoryProvider = partnerContextFactoryProvider;
    this.menuContextFactoryProvider = menuContextFactoryProvider;
    this.productContextFactoryProvider = productContextFactoryProvider;
    this.basketContextFactoryProvider = basketContextFactoryProvider;
    this.componentContextFactoryProvider = componentContextFactoryProvider;
    this.fulfillmentContextFactoryProvider = fulfillmentContextFactoryProvider;
    this.apiContextFactoryProvider = apiContextFactoryProvider;
    this.discoveryComponentContextFactoryProvider = discoveryComponentContextFactoryProvider;
    this.basketActionOriginTrackingMapperProvider = basketActionOriginTrackingMapperProvider;
    this.apiContextNameMapperProvider = apiContextNameMapperProvider;
    this.menuRestaurantSnowplowEventTrackingFeatureProvider = menuRestaurantSnowplowEventTrackingFeatureProvider;
  }

  @Override
  public BasketEventsTracker get() {
    return newInstance(eventTrackerProvider.get(), partnerContextFactoryProvider.get(), menuContextFactoryProvider.get(), productContextFactoryProvider.get(), basketContextFactoryProvider.get(), componentContextFactoryProvider.get(), fulfillmentContextFactoryProvider.get(), apiContextFactoryProvider.get(), discoveryComponentContextFactoryProvider.get(), basketActionOriginTrackingMapperProvider.get(), apiContextNameMapperProvider.get(), menuRestaurantSnowplowEventTrackingFeatureProvider.get());
  }

  public static BasketEventsTracker_Factory create(Provider<TrackerChannel> eventTrackerProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<ProductContextMapper> productContextFactoryProvider,
      Provider<BasketContextMapper> basketContextFactoryProvider,
      Provider<ComponentContextMapper> componentContextFactoryProvider,
      Provider<FulfillmentContextMapper> fulfillmentContextFactoryProvider,
      Provider<ApiContextMapper> apiContextFactoryProvider,
      Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider,
      Provider<BasketTrackingMapper> basketActionOriginTrackingMapperProvider,
      Provider<ComponentApiResolver> apiContextNameMapperProvider,
      Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider) {
    return new BasketEventsTracker_Factory(eventTrackerProvider, partnerContextFactoryProvider, menuContextFactoryProvider, productContextFactoryProvider, basketContextFactoryProvider, componentContextFactoryProvider, fulfillmentContextFactoryProvider, apiContextFactoryProvider, discoveryComponentContextFactoryProvider, basketActionOriginTrackingMapperProvider, apiContextNameMapperProvider, menuRestaurantSnowplowEventTrackingFeatureProvider);
  }

  public static BasketEventsTracker newInstance(TrackerChannel eventTracker,
      PartnerContextMapper partnerContextFactory, MenuContextMapper menuContextFactory,
      ProductContextMapper productContextFactory, BasketContextMapper basketContextFactory,
      ComponentContextMapper componentContextFactory,
      FulfillmentContextMapper fulfillmentContextFactory, ApiContextMapper apiContextFactory,
      DiscoveryComponentContextMapper discoveryComponentContextFactory,
      BasketTrackingMapper basketActionOriginTrackingMapper,
      ComponentApiResolver apiContextNameMapper,
      MenuRestaurantSnowplowEventTrackingToggle menuRestaurantSnowplowEventTrackingFeature) {
    return new BasketEventsTracker(eventTracker, partnerContextFactory, menuContextFactory, productContextFactory, basketContextFactory, componentContextFactory, fulfillmentContextFactory, apiContextFactory, discoveryComponentContextFactory, basketActionOriginTrackingMapper, apiContextNameMapper, menuRestaurantSnowplowEventTrackingFeature);
  }
}
