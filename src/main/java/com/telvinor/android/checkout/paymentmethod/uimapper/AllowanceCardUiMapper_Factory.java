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
public final class AllowanceCardUiMapper_Factory implements Factory<AllowanceCardUiMapper> {
  @Override
  public AllowanceCardUiMapper get() {
    return newInstance();
  }

  public static AllowanceCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceCardUiMapper newInstance() {
    return new AllowanceCardUiMapper();
  }

  private static final class InstanceHolder {
    static final AllowanceCardUiMapper_Factory INSTANCE = new AllowanceCardUiMapper_Factory();
  }
}
