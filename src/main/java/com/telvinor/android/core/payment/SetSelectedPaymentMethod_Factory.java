package com.telvinor.android.core.payment;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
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
public final class SetSelectedPaymentMethod_Factory implements Factory<SetSelectedPaymentMethod> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public SetSelectedPaymentMethod_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SetSelectedPaymentMethod get() {
    return newInstance(allowanceRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static SetSelectedPaymentMethod_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SetSelectedPaymentMethod_Factory(allowanceRepositoryProvider, voucherRepositoryProvider, paymentMethodRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  public static SetSelectedPaymentMethod newInstance(AllowanceRepository allowanceRepository,
      VoucherRepository voucherRepository, PaymentMethodRepository paymentMethodRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new SetSelectedPaymentMethod(allowanceRepository, voucherRepository, paymentMethodRepository, countryRepository, languageRepository);
  }
}
