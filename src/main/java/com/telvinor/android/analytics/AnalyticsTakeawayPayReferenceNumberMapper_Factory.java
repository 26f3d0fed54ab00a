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
public final class AnalyticsTakeawayPayReferenceNumberMapper_Factory implements Factory<AnalyticsTakeawayPayReferenceNumberMapper> {
  @Override
  public AnalyticsTakeawayPayReferenceNumberMapper get() {
    return newInstance();
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper newInstance() {
    return new AnalyticsTakeawayPayReferenceNumberMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsTakeawayPayReferenceNumberMapper_Factory INSTANCE = new AnalyticsTakeawayPayReferenceNumberMapper_Factory();
  }
}
