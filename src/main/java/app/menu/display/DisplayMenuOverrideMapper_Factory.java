package app.menu.display;

import app.feature.UnlimitedFreeDeliveryVoucherFeature;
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
public final class DisplayMenuOverrideMapper_Factory implements Factory<DisplayMenuOverrideMapper> {
  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<ServiceFeeMapper> dynamicServiceFeeMapperProvider;

  private final Provider<MenuServiceResolver> tempOfflineMapperProvider;

  private final Provider<DeliveryInfoMapper> displayDeliveryInfoTextMapperProvider;

  private final Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider;

  public DisplayMenuOverrideMapper_Factory(Provider<TagMapper> tagMapperProvider,
      Provider<ServiceFeeMapper> dynamicServiceFeeMapperProvider,
      Provider<MenuServiceResolver> tempOfflineMapperProvider,
      Provider<DeliveryInfoMapper> displayDeliveryInfoTextMapperProvider,
      Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider) {
    this.tagMapperProvider = tagMapperProvider;
    this.dynamicServiceFeeMapperProvider = dynamicServiceFeeMapperProvider;
    this.tempOfflineMapperProvider = tempOfflineMapperProvider;
    this.displayDeliveryInfoTextMapperProvider = displayDeliveryInfoTextMapperProvider;
    this.unlimitedFreeDeliveryVoucherFeatureProvider = unlimitedFreeDeliveryVoucherFeatureProvider;
  }

  @Override
  public DisplayMenuOverrideMapper get() {
    return newInstance(tagMapperProvider.get(), dynamicServiceFeeMapperProvider.get(), tempOfflineMapperProvider.get(), displayDeliveryInfoTextMapperProvider.get(), unlimitedFreeDeliveryVoucherFeatureProvider.get());
  }

  public static DisplayMenuOverrideMapper_Factory create(Provider<TagMapper> tagMapperProvider,
      Provider<ServiceFeeMapper> dynamicServiceFeeMapperProvider,
      Provider<MenuServiceResolver> tempOfflineMapperProvider,
      Provider<DeliveryInfoMapper> displayDeliveryInfoTextMapperProvider,
      Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider) {
    return new DisplayMenuOverrideMapper_Factory(tagMapperProvider, dynamicServiceFeeMapperProvider, tempOfflineMapperProvider, displayDeliveryInfoTextMapperProvider, unlimitedFreeDeliveryVoucherFeatureProvider);
  }

  public static DisplayMenuOverrideMapper newInstance(TagMapper tagMapper,
      ServiceFeeMapper dynamicServiceFeeMapper, MenuServiceResolver tempOfflineMapper,
      DeliveryInfoMapper displayDeliveryInfoTextMapper,
      UnlimitedFreeDeliveryVoucherFeature unlimitedFreeDeliveryVoucherFeature) {
    return new DisplayMenuOverrideMapper(tagMapper, dynamicServiceFeeMapper, tempOfflineMapper, displayDeliveryInfoTextMapper, unlimitedFreeDeliveryVoucherFeature);
  }
}
