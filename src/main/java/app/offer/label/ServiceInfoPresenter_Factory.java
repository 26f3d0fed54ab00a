package app.offer.label;

import android.content.Context;
import app.menu.flags.EtasIncMarketplaceFlag;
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
public final class ServiceInfoPresenter_Factory implements Factory<ServiceInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EtasIncMarketplaceFlag> menuEtasFeatureProvider;

  private final Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider;

  public ServiceInfoPresenter_Factory(Provider<Context> contextProvider,
      Provider<EtasIncMarketplaceFlag> menuEtasFeatureProvider,
      Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider) {
    this.contextProvider = contextProvider;
    this.menuEtasFeatureProvider = menuEtasFeatureProvider;
    this.menuFulfillmentToggleClosedStateFeatureProvider = menuFulfillmentToggleClosedStateFeatureProvider;
  }

  @Override
  public ServiceInfoPresenter get() {
    return newInstance(contextProvider.get(), menuEtasFeatureProvider.get(), menuFulfillmentToggleClosedStateFeatureProvider.get());
  }

  public static ServiceInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<EtasIncMarketplaceFlag> menuEtasFeatureProvider,
      Provider<MenuFulfillmentToggleClosedStateFlag> menuFulfillmentToggleClosedStateFeatureProvider) {
    return new ServiceInfoPresenter_Factory(contextProvider, menuEtasFeatureProvider, menuFulfillmentToggleClosedStateFeatureProvider);
  }

  public static ServiceInfoPresenter newInstance(Context context,
      EtasIncMarketplaceFlag menuEtasFeature,
      MenuFulfillmentToggleClosedStateFlag menuFulfillmentToggleClosedStateFeature) {
    return new ServiceInfoPresenter(context, menuEtasFeature, menuFulfillmentToggleClosedStateFeature);
  }
}
