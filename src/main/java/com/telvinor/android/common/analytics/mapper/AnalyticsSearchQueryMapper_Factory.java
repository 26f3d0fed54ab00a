package com.telvinor.android.common.analytics.mapper;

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
public final class AnalyticsSearchQueryMapper_Factory implements Factory<AnalyticsSearchQueryMapper> {
  @Override
  public AnalyticsSearchQueryMapper get() {
    return newInstance();
  }

  public static AnalyticsSearchQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsSearchQueryMapper newInstance() {
    return new AnalyticsSearchQueryMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsSearchQueryMapper_Factory INSTANCE = new AnalyticsSearchQueryMapper_Factory();
  }
}
