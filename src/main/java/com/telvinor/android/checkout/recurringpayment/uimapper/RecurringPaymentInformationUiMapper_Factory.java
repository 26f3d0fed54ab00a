package com.telvinor.android.checkout.recurringpayment.uimapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RecurringPaymentInformationUiMapper_Factory implements Factory<RecurringPaymentInformationUiMapper> {
  @Override
  public RecurringPaymentInformationUiMapper get() {
    return newInstance();
  }

  public static RecurringPaymentInformationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentInformationUiMapper newInstance() {
    return new RecurringPaymentInformationUiMapper();
  }

  private static final class InstanceHolder {
    static final RecurringPaymentInformationUiMapper_Factory INSTANCE = new RecurringPaymentInformationUiMapper_Factory();
  }
}
