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
public final class AddVoucherButtonUiMapper_Factory implements Factory<AddVoucherButtonUiMapper> {
  @Override
  public AddVoucherButtonUiMapper get() {
    return newInstance();
  }

  public static AddVoucherButtonUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddVoucherButtonUiMapper newInstance() {
    return new AddVoucherButtonUiMapper();
  }

  private static final class InstanceHolder {
    static final AddVoucherButtonUiMapper_Factory INSTANCE = new AddVoucherButtonUiMapper_Factory();
  }
}
