package com.telvinor.android.repositories.payment.mapper;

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
public final class GooglePayJSONMapper_Factory implements Factory<GooglePayJSONMapper> {
  @Override
  public GooglePayJSONMapper get() {
    return newInstance();
  }

  public static GooglePayJSONMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayJSONMapper newInstance() {
    return new GooglePayJSONMapper();
  }

  private static final class InstanceHolder {
    static final GooglePayJSONMapper_Factory INSTANCE = new GooglePayJSONMapper_Factory();
  }
}
