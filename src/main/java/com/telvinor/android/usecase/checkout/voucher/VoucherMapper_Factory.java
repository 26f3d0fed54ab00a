package com.telvinor.android.usecase.checkout.voucher;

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
public final class VoucherMapper_Factory implements Factory<VoucherMapper> {
  @Override
  public VoucherMapper get() {
    return newInstance();
  }

  public static VoucherMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherMapper newInstance() {
    return new VoucherMapper();
  }

  private static final class InstanceHolder {
    static final VoucherMapper_Factory INSTANCE = new VoucherMapper_Factory();
  }
}
