package com.telvinor.android.repositories.deeplink.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class DeepLinkDataSource_Factory implements Factory<DeepLinkDataSource> {
  @Override
  public DeepLinkDataSource get() {
    return newInstance();
  }

  public static DeepLinkDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkDataSource newInstance() {
    return new DeepLinkDataSource();
  }

  private static final class InstanceHolder {
    static final DeepLinkDataSource_Factory INSTANCE = new DeepLinkDataSource_Factory();
  }
}
