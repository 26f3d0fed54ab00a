package com.telvinor.android.search.mapper;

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
public final class BadgeUiMapper_Factory implements Factory<BadgeUiMapper> {
  @Override
  public BadgeUiMapper get() {
    return newInstance();
  }

  public static BadgeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeUiMapper newInstance() {
    return new BadgeUiMapper();
  }

  private static final class InstanceHolder {
    static final BadgeUiMapper_Factory INSTANCE = new BadgeUiMapper_Factory();
  }
}
