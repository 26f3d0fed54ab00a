package com.telvinor.android.analytics.params.converter;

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
public final class LeanplumAnalyticsMapper_Factory implements Factory<LeanplumAnalyticsMapper> {
  @Override
  public LeanplumAnalyticsMapper get() {
    return newInstance();
  }

  public static LeanplumAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumAnalyticsMapper newInstance() {
    return new LeanplumAnalyticsMapper();
  }

  private static final class InstanceHolder {
    static final LeanplumAnalyticsMapper_Factory INSTANCE = new LeanplumAnalyticsMapper_Factory();
  }
}
