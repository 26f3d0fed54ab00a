package com.telvinor.android.checkout.voucher.voucherinfo.uimapper;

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
public final class VoucherInformationUiMapper_Factory implements Factory<VoucherInformationUiMapper> {
  @Override
  public VoucherInformationUiMapper get() {
    return newInstance();
  }

  public static VoucherInformationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherInformationUiMapper newInstance() {
    return new VoucherInformationUiMapper();
  }

  private static final class InstanceHolder {
    static final VoucherInformationUiMapper_Factory INSTANCE = new VoucherInformationUiMapper_Factory();
  }
}
