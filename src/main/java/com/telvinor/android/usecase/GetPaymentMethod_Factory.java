package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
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
public final class GetPaymentMethod_Factory implements Factory<GetPaymentMethod> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public GetPaymentMethod_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentMethod get() {
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static GetPaymentMethod_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new GetPaymentMethod_Factory(languageRepositoryProvider, countryRepositoryProvider, paymentsRepositoryProvider);
  }

  public static GetPaymentMethod newInstance(LanguageRepository languageRepository,
      CountryRepository countryRepository, PaymentMethodRepository paymentsRepository) {
    return new GetPaymentMethod(languageRepository, countryRepository, paymentsRepository);
  }
}
