package app.offer.label;

import app.feature.BusyBannerFeature;
import app.menu.flags.MenuFulfillmentToggleClosedStateFlag;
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
public final class BusyBannerBinder_Factory implements Factory<BusyBannerBinder> {
  private final Provider<BusyBannerFeature> menuBusyBannerTextFeatureProvider;

  private final Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider;

  public BusyBannerBinder_Factory(Provider<BusyBannerFeature> menuBusyBannerTextFeatureProvider,
      Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider) {
    this.menuBusyBannerTextFeatureProvider = menuBusyBannerTextFeatureProvider;
    this.menuFulfillmentToggleClosedStateFeatureProvider = menuFulfillmentToggleClosedStateFeatureProvider;
  }

  @Override
  public BusyBannerBinder get() {
    return newInstance(menuBusyBannerTextFeatureProvider.get(), menuFulfillmentToggleClosedStateFeatureProvider.get());
  }

  public static BusyBannerBinder_Factory create(
      Provider<BusyBannerFeature> menuBusyBannerTextFeatureProvider,
      Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider) {
    return new BusyBannerBinder_Factory(menuBusyBannerTextFeatureProvider, menuFulfillmentToggleClosedStateFeatureProvider);
  }

  public static BusyBannerBinder newInstance(BusyBannerFeature menuBusyBannerTextFeature,
      MenuFulfillmentToggleClosedStateFlag menuFulfillmentToggleClosedStateFeature) {
    return new BusyBannerBinder(menuBusyBannerTextFeature, menuFulfillmentToggleClosedStateFeature);
  }
}
