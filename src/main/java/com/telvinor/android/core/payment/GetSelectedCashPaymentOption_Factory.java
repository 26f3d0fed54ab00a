package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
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
public final class GetSelectedCashPaymentOption_Factory implements Factory<GetSelectedCashPaymentOption> {
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  public GetSelectedCashPaymentOption_Factory(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
  }

  @Override
  public GetSelectedCashPaymentOption get() {
    return newInstance(cashCompositionRepositoryProvider.get());
  }

  public static GetSelectedCashPaymentOption_Factory create(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    return new GetSelectedCashPaymentOption_Factory(cashCompositionRepositoryProvider);
  }

  public static GetSelectedCashPaymentOption newInstance(
      CashCompositionRepository cashCompositionRepository) {
    return new GetSelectedCashPaymentOption(cashCompositionRepository);
  }
}
