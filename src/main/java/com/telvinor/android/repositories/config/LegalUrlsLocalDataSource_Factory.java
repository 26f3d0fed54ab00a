package com.telvinor.android.repositories.config;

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
public final class LegalUrlsLocalDataSource_Factory implements Factory<LegalUrlsLocalDataSource> {
  @Override
  public LegalUrlsLocalDataSource get() {
    return newInstance();
  }

  public static LegalUrlsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalUrlsLocalDataSource newInstance() {
    return new LegalUrlsLocalDataSource();
  }

  private static final class InstanceHolder {
    static final LegalUrlsLocalDataSource_Factory INSTANCE = new LegalUrlsLocalDataSource_Factory();
  }
}
