package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper;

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
public final class CashPaymentOptionSelectorUiMapper_Factory implements Factory<CashPaymentOptionSelectorUiMapper> {
  @Override
  public CashPaymentOptionSelectorUiMapper get() {
    return newInstance();
  }

  public static CashPaymentOptionSelectorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashPaymentOptionSelectorUiMapper newInstance() {
    return new CashPaymentOptionSelectorUiMapper();
  }

  private static final class InstanceHolder {
    static final CashPaymentOptionSelectorUiMapper_Factory INSTANCE = new CashPaymentOptionSelectorUiMapper_Factory();
  }
}
