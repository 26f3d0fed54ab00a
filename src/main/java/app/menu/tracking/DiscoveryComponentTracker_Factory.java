package app.menu.tracking;

import app.analytics.context.ApiContextMapper;
import app.analytics.context.DiscoveryComponentContextMapper;
import app.analytics.context.MenuContextMapper;
import app.analytics.context.PartnerContextMapper;
import app.analytics.context.ProductContextMapper;
import app.firebase.TrackerChannel;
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
public final class DiscoveryComponentTracker_Factory implements Factory<DiscoveryComponentTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider;

  private final Provider<ProductContextMapper> productContextFactoryProvider;

  private final Provider<PartnerContextMapper> partnerContextFactoryProvider;

  private final Provider<MenuContextMapper> menuContextFactoryProvider;

  private final Provider<ApiContextMapper> apiContextFactoryProvider;

  private final Provider<ComponentApiResolver> apiContextNameMapperProvider;

  private final Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider;

  public DiscoveryComponentTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider,
      Provider<ProductContextMapper> productContextFactoryProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<ApiContextMapper> apiContextFactoryProvider,
      Provider<ComponentApiResolver> apiContextNameMapperProvider,
      Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.discoveryComponentContextFactoryProvider = discoveryComponentContextFactoryProvider;
    this.productContextFactoryProvider = productContextFactoryProvider;
    this.partnerContextFactoryProvider = partnerContextFactoryProvider;
    this.menuContextFactoryProvider = menuContextFactoryProvider;
    this.apiContextFactoryProvider = apiContextFactoryProvider;
    this.apiContextNameMapperProvider = apiContextNameMapperProvider;
    this.menuRestaurantSnowplowEventTrackingFeatureProvider = menuRestaurantSnowplowEventTrackingFeatureProvider;
  }

  @Override
  public DiscoveryComponentTracker get() {
    return newInstance(eventTrackerProvider.get(), discoveryComponentContextFactoryProvider.get(), productContextFactoryProvider.get(), partnerContextFactoryProvider.get(), menuContextFactoryProvider.get(), apiContextFactoryProvider.get(), apiContextNameMapperProvider.get(), menuRestaurantSnowplowEventTrackingFeatureProvider.get());
  }

  public static DiscoveryComponentTracker_Factory create(
      Provider<TrackerChannel> eventTrackerProvider,
      Provider<DiscoveryComponentContextMapper> discoveryComponentContextFactoryProvider,
      Provider<ProductContextMapper> productContextFactoryProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<ApiContextMapper> apiContextFactoryProvider,
      Provider<ComponentApiResolver> apiContextNameMapperProvider,
      Provider<MenuRestaurantSnowplowEventTrackingToggle> menuRestaurantSnowplowEventTrackingFeatureProvider) {
    return new DiscoveryComponentTracker_Factory(eventTrackerProvider, discoveryComponentContextFactoryProvider, productContextFactoryProvider, partnerContextFactoryProvider, menuContextFactoryProvider, apiContextFactoryProvider, apiContextNameMapperProvider, menuRestaurantSnowplowEventTrackingFeatureProvider);
  }

  public static DiscoveryComponentTracker newInstance(TrackerChannel eventTracker,
      DiscoveryComponentContextMapper discoveryComponentContextFactory,
      ProductContextMapper productContextFactory, PartnerContextMapper partnerContextFactory,
      MenuContextMapper menuContextFactory, ApiContextMapper apiContextFactory,
      ComponentApiResolver apiContextNameMapper,
      MenuRestaurantSnowplowEventTrackingToggle menuRestaurantSnowplowEventTrackingFeature) {
    return new DiscoveryComponentTracker(eventTracker, discoveryComponentContextFactory, productContextFactory, partnerContextFactory, menuContextFactory, apiContextFactory, apiContextNameMapper, menuRestaurantSnowplowEventTrackingFeature);
  }
}
