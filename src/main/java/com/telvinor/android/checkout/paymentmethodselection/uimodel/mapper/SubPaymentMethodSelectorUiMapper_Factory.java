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
public final class SubPaymentMethodSelectorUiMapper_Factory implements Factory<SubPaymentMethodSelectorUiMapper> {
  @Override
  public SubPaymentMethodSelectorUiMapper get() {
    return newInstance();
  }

  public static SubPaymentMethodSelectorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentMethodSelectorUiMapper newInstance() {
    return new SubPaymentMethodSelectorUiMapper();
  }

  private static final class InstanceHolder {
    static final SubPaymentMethodSelectorUiMapper_Factory INSTANCE = new SubPaymentMethodSelectorUiMapper_Factory();
  }
}
