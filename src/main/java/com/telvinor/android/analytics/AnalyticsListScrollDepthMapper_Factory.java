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
public final class AnalyticsListScrollDepthMapper_Factory implements Factory<AnalyticsListScrollDepthMapper> {
  @Override
  public AnalyticsListScrollDepthMapper get() {
    return newInstance();
  }

  public static AnalyticsListScrollDepthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsListScrollDepthMapper newInstance() {
    return new AnalyticsListScrollDepthMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsListScrollDepthMapper_Factory INSTANCE = new AnalyticsListScrollDepthMapper_Factory();
  }
}
