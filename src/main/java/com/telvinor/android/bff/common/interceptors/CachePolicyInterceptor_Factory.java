package com.telvinor.android.bff.common.interceptors;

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
public final class CachePolicyInterceptor_Factory implements Factory<CachePolicyInterceptor> {
  @Override
  public CachePolicyInterceptor get() {
    return newInstance();
  }

  public static CachePolicyInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachePolicyInterceptor newInstance() {
    return new CachePolicyInterceptor();
  }

  private static final class InstanceHolder {
    static final CachePolicyInterceptor_Factory INSTANCE = new CachePolicyInterceptor_Factory();
  }
}
