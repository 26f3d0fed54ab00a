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
public final class AnalyticsEmptyCoordinatesMethodMapper_Factory implements Factory<AnalyticsEmptyCoordinatesMethodMapper> {
  @Override
  public AnalyticsEmptyCoordinatesMethodMapper get() {
    return newInstance();
  }

  public static AnalyticsEmptyCoordinatesMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEmptyCoordinatesMethodMapper newInstance() {
    return new AnalyticsEmptyCoordinatesMethodMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsEmptyCoordinatesMethodMapper_Factory INSTANCE = new AnalyticsEmptyCoordinatesMethodMapper_Factory();
  }
}
