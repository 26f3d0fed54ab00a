package app.menu.binding;

import app.menu.flags.MenuHeaderDsaFeeTransparencyEnabledFlag;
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
public final class DeliveryInfoPresenter_Factory implements Factory<DeliveryInfoPresenter> {
  private final Provider<MenuHeaderDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyInHeaderFeatureProvider;

  public DeliveryInfoPresenter_Factory(
      Provider<MenuHeaderDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyInHeaderFeatureProvider) {
    this.menuDsaFeeTransparencyInHeaderFeatureProvider = menuDsaFeeTransparencyInHeaderFeatureProvider;
  }

  @Override
  public DeliveryInfoPresenter get() {
    return newInstance(menuDsaFeeTransparencyInHeaderFeatureProvider.get());
  }

  public static DeliveryInfoPresenter_Factory create(
      Provider<MenuHeaderDsaFeeTransparencyEnabledFlag> menuDsaFeeTransparencyInHeaderFeatureProvider) {
    return new DeliveryInfoPresenter_Factory(menuDsaFeeTransparencyInHeaderFeatureProvider);
  }

  public static DeliveryInfoPresenter newInstance(
      MenuHeaderDsaFeeTransparencyEnabledFlag menuDsaFeeTransparencyInHeaderFeature) {
    return new DeliveryInfoPresenter(menuDsaFeeTransparencyInHeaderFeature);
  }
}
