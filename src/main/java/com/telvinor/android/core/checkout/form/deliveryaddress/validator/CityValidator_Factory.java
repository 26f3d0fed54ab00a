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
public final class CityValidator_Factory implements Factory<CityValidator> {
  @Override
  public CityValidator get() {
    return newInstance();
  }

  public static CityValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityValidator newInstance() {
    return new CityValidator();
  }

  private static final class InstanceHolder {
    static final CityValidator_Factory INSTANCE = new CityValidator_Factory();
  }
}
