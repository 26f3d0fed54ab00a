package com.telvinor.android.repositories.config.mapper;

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
public final class LanguageMapper_Factory implements Factory<LanguageMapper> {
  @Override
  public LanguageMapper get() {
    return newInstance();
  }

  public static LanguageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageMapper newInstance() {
    return new LanguageMapper();
  }

  private static final class InstanceHolder {
    static final LanguageMapper_Factory INSTANCE = new LanguageMapper_Factory();
  }
}
