package com.telvinor.android.analytics;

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
public final class AnalyticsFormErrorTypeMapper_Factory implements Factory<AnalyticsFormErrorTypeMapper> {
  @Override
  public AnalyticsFormErrorTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsFormErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsFormErrorTypeMapper newInstance() {
    return new AnalyticsFormErrorTypeMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsFormErrorTypeMapper_Factory INSTANCE = new AnalyticsFormErrorTypeMapper_Factory();
  }
}
