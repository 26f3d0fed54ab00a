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
public final class SetSelectedCashPaymentOption_Factory implements Factory<SetSelectedCashPaymentOption> {
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  public SetSelectedCashPaymentOption_Factory(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
  }

  @Override
  public SetSelectedCashPaymentOption get() {
    return newInstance(cashCompositionRepositoryProvider.get());
  }

  public static SetSelectedCashPaymentOption_Factory create(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    return new SetSelectedCashPaymentOption_Factory(cashCompositionRepositoryProvider);
  }

  public static SetSelectedCashPaymentOption newInstance(
      CashCompositionRepository cashCompositionRepository) {
    return new SetSelectedCashPaymentOption(cashCompositionRepository);
  }
}
