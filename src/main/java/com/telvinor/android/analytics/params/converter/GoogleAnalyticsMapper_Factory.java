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
public final class GoogleAnalyticsMapper_Factory implements Factory<GoogleAnalyticsMapper> {
  @Override
  public GoogleAnalyticsMapper get() {
    return newInstance();
  }

  public static GoogleAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsMapper newInstance() {
    return new GoogleAnalyticsMapper();
  }

  private static final class InstanceHolder {
    static final GoogleAnalyticsMapper_Factory INSTANCE = new GoogleAnalyticsMapper_Factory();
  }
}
