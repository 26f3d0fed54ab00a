package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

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
public final class StreetAndHouseNumberValidator_Factory implements Factory<StreetAndHouseNumberValidator> {
  @Override
  public StreetAndHouseNumberValidator get() {
    return newInstance();
  }

  public static StreetAndHouseNumberValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreetAndHouseNumberValidator newInstance() {
    return new StreetAndHouseNumberValidator();
  }

  private static final class InstanceHolder {
    static final StreetAndHouseNumberValidator_Factory INSTANCE = new StreetAndHouseNumberValidator_Factory();
  }
}
