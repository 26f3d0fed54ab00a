package com.telvinor.android.activity.sidebar.login;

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
public final class AnalyticsLoginTypeMapper_Factory implements Factory<AnalyticsLoginTypeMapper> {
  @Override
  public AnalyticsLoginTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsLoginTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLoginTypeMapper newInstance() {
    return new AnalyticsLoginTypeMapper();
  }

  private static final class InstanceHolder {
    static final AnalyticsLoginTypeMapper_Factory INSTANCE = new AnalyticsLoginTypeMapper_Factory();
  }
}
