package com.telvinor.android.checkout.paymentmethod.uimapper;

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
public final class VoucherCardUiMapper_Factory implements Factory<VoucherCardUiMapper> {
  @Override
  public VoucherCardUiMapper get() {
    return newInstance();
  }

  public static VoucherCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherCardUiMapper newInstance() {
    return new VoucherCardUiMapper();
  }

  private static final class InstanceHolder {
    static final VoucherCardUiMapper_Factory INSTANCE = new VoucherCardUiMapper_Factory();
  }
}
