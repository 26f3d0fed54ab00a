package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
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
public final class GetTippingPaymentMethods_Factory implements Factory<GetTippingPaymentMethods> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider;

  private final Provider<TippingPaymentMethodMapper> mapperProvider;

  public GetTippingPaymentMethods_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider,
      Provider<TippingPaymentMethodMapper> mapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.tippingPaymentRepositoryProvider = tippingPaymentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentMethods get() {
    return newInstance(countryRepositoryProvider.get(), tippingPaymentRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentMethods_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider,
      Provider<TippingPaymentMethodMapper> mapperProvider) {
    return new GetTippingPaymentMethods_Factory(countryRepositoryProvider, tippingPaymentRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentMethods newInstance(CountryRepository countryRepository,
      TippingPaymentRepository tippingPaymentRepository, TippingPaymentMethodMapper mapper) {
    return new GetTippingPaymentMethods(countryRepository, tippingPaymentRepository, mapper);
  }
}
