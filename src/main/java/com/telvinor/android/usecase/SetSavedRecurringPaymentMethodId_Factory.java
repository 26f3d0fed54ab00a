package com.telvinor.android.usecase;

import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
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
public final class SetSavedRecurringPaymentMethodId_Factory implements Factory<SetSavedRecurringPaymentMethodId> {
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  public SetSavedRecurringPaymentMethodId_Factory(
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
  }

  @Override
  public SetSavedRecurringPaymentMethodId get() {
    return newInstance(recurringPaymentRepositoryProvider.get());
  }

  public static SetSavedRecurringPaymentMethodId_Factory create(
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider) {
    return new SetSavedRecurringPaymentMethodId_Factory(recurringPaymentRepositoryProvider);
  }

  public static SetSavedRecurringPaymentMethodId newInstance(
      RecurringPaymentRepository recurringPaymentRepository) {
    return new SetSavedRecurringPaymentMethodId(recurringPaymentRepository);
  }
}
