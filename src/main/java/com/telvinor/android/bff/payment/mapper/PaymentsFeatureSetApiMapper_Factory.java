package com.telvinor.android.bff.payment.mapper;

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
public final class PaymentsFeatureSetApiMapper_Factory implements Factory<PaymentsFeatureSetApiMapper> {
  private final Provider<SubPaymentApiMapper> subPaymentApiMapperProvider;

  public PaymentsFeatureSetApiMapper_Factory(
      Provider<SubPaymentApiMapper> subPaymentApiMapperProvider) {
    this.subPaymentApiMapperProvider = subPaymentApiMapperProvider;
  }

  @Override
  public PaymentsFeatureSetApiMapper get() {
    return newInstance(subPaymentApiMapperProvider.get());
  }

  public static PaymentsFeatureSetApiMapper_Factory create(
      Provider<SubPaymentApiMapper> subPaymentApiMapperProvider) {
    return new PaymentsFeatureSetApiMapper_Factory(subPaymentApiMapperProvider);
  }

  public static PaymentsFeatureSetApiMapper newInstance(SubPaymentApiMapper subPaymentApiMapper) {
    return new PaymentsFeatureSetApiMapper(subPaymentApiMapper);
  }
}
