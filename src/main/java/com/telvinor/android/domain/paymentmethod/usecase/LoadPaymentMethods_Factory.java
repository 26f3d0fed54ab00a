package com.telvinor.android.domain.paymentmethod.usecase;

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
public final class LoadPaymentMethods_Factory implements Factory<LoadPaymentMethods> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public LoadPaymentMethods_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public LoadPaymentMethods get() {
    return newInstance(languageRepositoryProvider.get(), countryRepositoryProvider.get(), paymentsRepositoryProvider.get());
  }

  public static LoadPaymentMethods_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new LoadPaymentMethods_Factory(languageRepositoryProvider, countryRepositoryProvider, paymentsRepositoryProvider);
  }

  public static LoadPaymentMethods newInstance(LanguageRepository languageRepository,
      CountryRepository countryRepository, PaymentMethodRepository paymentsRepository) {
    return new LoadPaymentMethods(languageRepository, countryRepository, paymentsRepository);
  }
}
