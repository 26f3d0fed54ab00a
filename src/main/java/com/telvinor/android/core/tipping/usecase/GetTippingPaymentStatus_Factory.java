package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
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
public final class GetTippingPaymentStatus_Factory implements Factory<GetTippingPaymentStatus> {
  private final Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider;

  private final Provider<TippingPaymentStatusMapper> mapperProvider;

  public GetTippingPaymentStatus_Factory(
      Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider,
      Provider<TippingPaymentStatusMapper> mapperProvider) {
    this.tippingPaymentStatusRepositoryProvider = tippingPaymentStatusRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentStatus get() {
    return newInstance(tippingPaymentStatusRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentStatus_Factory create(
      Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider,
      Provider<TippingPaymentStatusMapper> mapperProvider) {
    return new GetTippingPaymentStatus_Factory(tippingPaymentStatusRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentStatus newInstance(
      TippingPaymentStatusRepository tippingPaymentStatusRepository,
      TippingPaymentStatusMapper mapper) {
    return new GetTippingPaymentStatus(tippingPaymentStatusRepository, mapper);
  }
}
