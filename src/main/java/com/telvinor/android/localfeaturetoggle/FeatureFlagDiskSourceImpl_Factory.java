package com.telvinor.android.localfeaturetoggle;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class FeatureFlagDiskSourceImpl_Factory implements Factory<FeatureFlagDiskSourceImpl> {
  private final Provider<Context> contextProvider;

  public FeatureFlagDiskSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagDiskSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagDiskSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagDiskSourceImpl_Factory(contextProvider);
  }

  public static FeatureFlagDiskSourceImpl newInstance(Context context) {
    return new FeatureFlagDiskSourceImpl(context);
  }
}
