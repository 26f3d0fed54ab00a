package com.telvinor.android.data.payment.mapper;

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
public final class IconDataMapper_Factory implements Factory<IconDataMapper> {
  @Override
  public IconDataMapper get() {
    return newInstance();
  }

  public static IconDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconDataMapper newInstance() {
    return new IconDataMapper();
  }

  private static final class InstanceHolder {
    static final IconDataMapper_Factory INSTANCE = new IconDataMapper_Factory();
  }
}
