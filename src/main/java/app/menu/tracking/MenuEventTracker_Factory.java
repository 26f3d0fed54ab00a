package app.menu.tracking;

import app.analytics.context.ApiContextMapper;
import app.analytics.context.BasketContextMapper;
import app.analytics.context.ComponentContextMapper;
import app.analytics.context.DiscoveryComponentContextMapper;
import app.analytics.context.FulfillmentContextMapper;
import app.analytics.context.MenuContextMapper;
import app.analytics.context.PartnerContextMapper;
import app.analytics.context.ProductCategoryContextMapper;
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
public final class MenuEventTracker_Factory implements Factory<MenuEventTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<PartnerContextMapper> partnerContextFactoryProvider;

  private final Provider<MenuContextMapper> menuContextFactoryProvider;

  private final Provider<FulfillmentContextMapper> fulfillmentContextFactoryProvider;

  private final Provider<ApiContextMapper> apiContextFactoryProvider;

  private final Provider<ProductCategoryContextMapper> productCategoryContextFactoryProvider;

  private final Provider<ProductContextMapper> productContextFactoryProvider;

  private final Provider<ComponentContextMapper> componentContextFactoryProvider;

  private final Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider;

  private final Provider<BasketContextMapper> basketContextFactoryProvider;

  private final Provider<BasketTrackingMapper> basketActionOriginTrackingMapperProvider;

  private final Provider<ComponentApiResolver> apiContextNameMapperProvider;

  private final Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider;

  public MenuEventTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<FulfillmentContextMapper> fulfillmentContextFactoryProvider,
      Provider<ApiContextMapper> apiContextFactoryProvider,
      Provider<ProductCategoryContextMapper> productCategoryContextFactoryProvider,
      Provider<ProductContextMapper> productContextFactoryProvider,
      Provider<ComponentContextMapper> componentContextFactoryProvider,
      Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider,
      Provider<BasketContextMapper> basketContextFactoryProvider,
      Provider<BasketTrackingMapper> basketActionOriginTrackingMapperProvider,
      Provider<ComponentApiResolver> apiContextNameMapperProvider,
      Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.partnerContextFactoryProvider = partnerContextFactoryProvider;
    this.menuContextFactoryProvider = menuContextFactoryProvider;
    this.fulfillmentContextFactoryProvider = fulfillmentContextFactoryProvider;
    this.apiContextFactoryProvider = apiContextFactoryProvider;
    this.productCategoryContextFactoryProvider = productCategoryContextFactoryProvider;
    this.productContextFactoryProvider = productContextFactoryProvider;
    this.componentContextFactoryProvider = componentContextFactoryProvider;
    this.discoveryComponentContextFactoryProvider = discoveryComponentContextFactoryProvider;
    this.basketContextFactoryProvider = basketContextFactoryProvider;
    this.basketActionOriginTrackingMapperProvider = basketActionOriginTrackingMapperProvider;
    this.apiContextNameMapperProvider = apiContextNameMapperProvider;
    this.menuRestaurantSnowplowEventTrackingFeatureProvider = menuRestaurantSnowplowEventTrackingFeatureProvider;
  }

  @Override
  public MenuEventTracker get() {
    return newInstance(eventTrackerProvider.get(), partnerContextFactoryProvider.get(), menuContextFactoryProvider.get(), fulfillmentContextFactoryProvider.get(), apiContextFactoryProvider.get(), productCategoryContextFactoryProvider.get(), productContextFactoryProvider.get(), componentContextFactoryProvider.get(), discoveryComponentContextFactoryProvider.get(), basketContextFactoryProvider.get(), basketActionOriginTrackingMapperProvider.get(), apiContextNameMapperProvider.get(), menuRestaurantSnowplowEventTrackingFeatureProvider.get());
  }

  public static MenuEventTracker_Factory create(Provider<TrackerChannel> eventTrackerProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<FulfillmentContextMapper> fulfillmentContextFactoryProvider,
      Provider<ApiContextMapper> apiContextFactoryProvider,
      Provider<ProductCategoryContextMapper> productCategoryContextFactoryProvider,
      Provider<ProductContextMapper> productContextFactoryProvider,
      Provider<ComponentContextMapper> componentContextFactoryProvider,
      Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider,
      Provider<BasketContextMapper> basketContextFactoryProvider,
      Provider<BasketTrackingMapper> basketActionOriginTrackingMapperProvider,
      Provider<ComponentApiResolver> apiContextNameMapperProvider,
      Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider) {
    return new MenuEventTracker_Factory(eventTrackerProvider, partnerContextFactoryProvider, menuContextFactoryProvider, fulfillmentContextFactoryProvider, apiContextFactoryProvider, productCategoryContextFactoryProvider, productContextFactoryProvider, componentContextFactoryProvider, discoveryComponentContextFactoryProvider, basketContextFactoryProvider, basketActionOriginTrackingMapperProvider, apiContextNameMapperProvider, menuRestaurantSnowplowEventTrackingFeatureProvider);
  }

  public static MenuEventTracker newInstance(TrackerChannel eventTracker,
      PartnerContextMapper partnerContextFactory, MenuContextMapper menuContextFactory,
      FulfillmentContextMapper fulfillmentContextFactory, ApiContextMapper apiContextFactory,
      ProductCategoryContextMapper productCategoryContextFactory,
      ProductContextMapper productContextFactory, ComponentContextMapper componentContextFactory,
      DiscoveryComponentContextMapper discoveryComponentContextFactory,
      BasketContextMapper basketContextFactory,
      BasketTrackingMapper basketActionOriginTrackingMapper,
      ComponentApiResolver apiContextNameMapper,
      MenuRestaurantSnowplowEventTrackingToggle menuRestaurantSnowplowEventTrackingFeature) {
    return new MenuEventTracker(eventTracker, partnerContextFactory, menuContextFactory, fulfillmentContextFactory, apiContextFactory, productCategoryContextFactory, productContextFactory, componentContextFactory, discoveryComponentContextFactory, basketContextFactory, basketActionOriginTrackingMapper, apiContextNameMapper, menuRestaurantSnowplowEventTrackingFeature);
  }
}
