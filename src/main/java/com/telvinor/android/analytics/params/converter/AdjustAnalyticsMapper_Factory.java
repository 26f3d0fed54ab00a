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
public final class AdjustAnalyticsMapper_Factory implements Factory<AdjustAnalyticsMapper> {
  @Override
  public AdjustAnalyticsMapper get() {
    return newInstance();
  }

  public static AdjustAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustAnalyticsMapper newInstance() {
    return new AdjustAnalyticsMapper();
  }

  private static final class InstanceHolder {
    static final AdjustAnalyticsMapper_Factory INSTANCE = new AdjustAnalyticsMapper_Factory();
  }
}
