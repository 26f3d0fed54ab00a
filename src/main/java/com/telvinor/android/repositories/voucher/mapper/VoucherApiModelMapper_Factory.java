package com.telvinor.android.repositories.voucher.mapper;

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
public final class VoucherApiModelMapper_Factory implements Factory<VoucherApiModelMapper> {
  @Override
  public VoucherApiModelMapper get() {
    return newInstance();
  }

  public static VoucherApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherApiModelMapper newInstance() {
    return new VoucherApiModelMapper();
  }

  private static final class InstanceHolder {
    static final VoucherApiModelMapper_Factory INSTANCE = new VoucherApiModelMapper_Factory();
  }
}
