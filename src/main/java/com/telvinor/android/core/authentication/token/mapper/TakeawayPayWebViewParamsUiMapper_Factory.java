package com.telvinor.android.core.authentication.token.mapper;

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
public final class TakeawayPayWebViewParamsUiMapper_Factory implements Factory<TakeawayPayWebViewParamsUiMapper> {
  @Override
  public TakeawayPayWebViewParamsUiMapper get() {
    return newInstance();
  }

  public static TakeawayPayWebViewParamsUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeawayPayWebViewParamsUiMapper newInstance() {
    return new TakeawayPayWebViewParamsUiMapper();
  }

  private static final class InstanceHolder {
    static final TakeawayPayWebViewParamsUiMapper_Factory INSTANCE = new TakeawayPayWebViewParamsUiMapper_Factory();
  }
}
