package com.telvinor.android.repositories.deliveryarea.mapper;

import com.telvinor.android.repositories.service.transforms.BigDecimalTransform;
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
public final class DeliveryCostRangeMapper_Factory implements Factory<DeliveryCostRangeMapper> {
  private final Provider<BigDecimalTransform> bigDecimalTransformProvider;

  public DeliveryCostRangeMapper_Factory(
      Provider<BigDecimalTransform> bigDecimalTransformProvider) {
    this.bigDecimalTransformProvider = bigDecimalTransformProvider;
  }

  @Override
  public DeliveryCostRangeMapper get() {
    return newInstance(bigDecimalTransformProvider.get());
  }

  public static DeliveryCostRangeMapper_Factory create(
      Provider<BigDecimalTransform> bigDecimalTransformProvider) {
    return new DeliveryCostRangeMapper_Factory(bigDecimalTransformProvider);
  }

  public static DeliveryCostRangeMapper newInstance(BigDecimalTransform bigDecimalTransform) {
    return new DeliveryCostRangeMapper(bigDecimalTransform);
  }
}
