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
public final class AnalyticsPaymentMethodMapper_Factory implements Factory<AnalyticsPaymentMethodMapper> {
  @Override
  public AnalyticsPaymentMethodMapper get() {
    return newInstance();
  }

  public static AnalyticsPaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsPaymentMethodMapper newInstance() {
    return new AnalyticsPaymentMethodMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsPaymentMethodMapper_Factory INSTANCE = new AnalyticsPaymentMethodMapper_Factory();
  }
}
