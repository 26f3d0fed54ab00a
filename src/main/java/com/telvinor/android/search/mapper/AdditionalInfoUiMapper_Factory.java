package com.telvinor.android.search.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class AdditionalInfoUiMapper_Factory implements Factory<AdditionalInfoUiMapper> {
  private final Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider;

  private final Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider;

  private final Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider;

  private final Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider;

  public AdditionalInfoUiMapper_Factory(Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider,
      Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider,
      Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider,
      Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider) {
    this.deliveryTimeUiMapperProvider = deliveryTimeUiMapperProvider;
    this.deliveryFeeUiMapperProvider = deliveryFeeUiMapperProvider;
    this.minimumOrderUiMapperProvider = minimumOrderUiMapperProvider;
    this.distanceMetresUiMapperProvider = distanceMetresUiMapperProvider;
  }

  @Override
  public AdditionalInfoUiMapper get() {
    return newInstance(deliveryTimeUiMapperProvider.get(), deliveryFeeUiMapperProvider.get(), minimumOrderUiMapperProvider.get(), distanceMetresUiMapperProvider.get());
  }

  public static AdditionalInfoUiMapper_Factory create(
      Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider,
      Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider,
      Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider,
      Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider) {
    return new AdditionalInfoUiMapper_Factory(deliveryTimeUiMapperProvider, deliveryFeeUiMapperProvider, minimumOrderUiMapperProvider, distanceMetresUiMapperProvider);
  }

  public static AdditionalInfoUiMapper newInstance(DeliveryTimeUiMapper deliveryTimeUiMapper,
      DeliveryFeeUiMapper deliveryFeeUiMapper, MinimumOrderUiMapper minimumOrderUiMapper,
      DistanceMetresUiMapper distanceMetresUiMapper) {
    return new AdditionalInfoUiMapper(deliveryTimeUiMapper, deliveryFeeUiMapper, minimumOrderUiMapper, distanceMetresUiMapper);
  }
}
