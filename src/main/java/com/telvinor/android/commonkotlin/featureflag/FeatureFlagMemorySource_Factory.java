package com.telvinor.android.commonkotlin.featureflag;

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
public final class FeatureFlagMemorySource_Factory implements Factory<FeatureFlagMemorySource> {
  @Override
  public FeatureFlagMemorySource get() {
    return newInstance();
  }

  public static FeatureFlagMemorySource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagMemorySource newInstance() {
    return new FeatureFlagMemorySource();
  }

  private static final class InstanceHolder {
    static final FeatureFlagMemorySource_Factory INSTANCE = new FeatureFlagMemorySource_Factory();
  }
}
