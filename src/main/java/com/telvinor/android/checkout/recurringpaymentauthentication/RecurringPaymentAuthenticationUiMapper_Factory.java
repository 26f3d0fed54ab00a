package com.telvinor.android.checkout.recurringpaymentauthentication;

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
public final class RecurringPaymentAuthenticationUiMapper_Factory implements Factory<RecurringPaymentAuthenticationUiMapper> {
  @Override
  public RecurringPaymentAuthenticationUiMapper get() {
    return newInstance();
  }

  public static RecurringPaymentAuthenticationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentAuthenticationUiMapper newInstance() {
    return new RecurringPaymentAuthenticationUiMapper();
  }

  private static final class InstanceHolder {
    static final RecurringPaymentAuthenticationUiMapper_Factory INSTANCE = new RecurringPaymentAuthenticationUiMapper_Factory();
  }
}
