package com.telvinor.android.bff.payment.mapper;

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
public final class IconApiMapper_Factory implements Factory<IconApiMapper> {
  @Override
  public IconApiMapper get() {
    return newInstance();
  }

  public static IconApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconApiMapper newInstance() {
    return new IconApiMapper();
  }

  private static final class InstanceHolder {
    static final IconApiMapper_Factory INSTANCE = new IconApiMapper_Factory();
  }
}
