package com.telvinor.android.activity.content;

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
public final class AnalyticsReferralConverter_Factory implements Factory<AnalyticsReferralConverter> {
  @Override
  public AnalyticsReferralConverter get() {
    return newInstance();
  }

  public static AnalyticsReferralConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsReferralConverter newInstance() {
    return new AnalyticsReferralConverter();
  }

  private static final class InstanceHolder {
    static final AnalyticsReferralConverter_Factory INSTANCE = new AnalyticsReferralConverter_Factory();
  }
}
