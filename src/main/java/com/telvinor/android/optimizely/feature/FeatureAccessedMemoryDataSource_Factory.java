package com.telvinor.android.optimizely.feature;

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
public final class FeatureAccessedMemoryDataSource_Factory implements Factory<FeatureAccessedMemoryDataSource> {
  @Override
  public FeatureAccessedMemoryDataSource get() {
    return newInstance();
  }

  public static FeatureAccessedMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureAccessedMemoryDataSource newInstance() {
    return new FeatureAccessedMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final FeatureAccessedMemoryDataSource_Factory INSTANCE = new FeatureAccessedMemoryDataSource_Factory();
  }
}
