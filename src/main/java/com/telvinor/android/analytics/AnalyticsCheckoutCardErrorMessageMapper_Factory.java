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
public final class AnalyticsCheckoutCardErrorMessageMapper_Factory implements Factory<AnalyticsCheckoutCardErrorMessageMapper> {
  @Override
  public AnalyticsCheckoutCardErrorMessageMapper get() {
    return newInstance();
  }

  public static AnalyticsCheckoutCardErrorMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsCheckoutCardErrorMessageMapper newInstance() {
    return new AnalyticsCheckoutCardErrorMessageMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsCheckoutCardErrorMessageMapper_Factory INSTANCE = new AnalyticsCheckoutCardErrorMessageMapper_Factory();
  }
}
