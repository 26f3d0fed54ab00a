package com.telvinor.android.checkout.overview.uimapper;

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
public final class CheckoutFormUiMapper_Factory implements Factory<CheckoutFormUiMapper> {
  @Override
  public CheckoutFormUiMapper get() {
    return newInstance();
  }

  public static CheckoutFormUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormUiMapper newInstance() {
    return new CheckoutFormUiMapper();
  }

  private static final class InstanceHolder {
    static final CheckoutFormUiMapper_Factory INSTANCE = new CheckoutFormUiMapper_Factory();
  }
}
