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
public final class FirebaseAnalyticsMapper_Factory implements Factory<FirebaseAnalyticsMapper> {
  @Override
  public FirebaseAnalyticsMapper get() {
    return newInstance();
  }

  public static FirebaseAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalyticsMapper newInstance() {
    return new FirebaseAnalyticsMapper();
  }

  private static final class InstanceHolder {
    static final FirebaseAnalyticsMapper_Factory INSTANCE = new FirebaseAnalyticsMapper_Factory();
  }
}
