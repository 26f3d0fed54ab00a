package com.telvinor.android.analytics.adjust;

import android.content.Context;
import com.adjust.sdk.AdjustInstance;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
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
public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustInstance> adjustProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider;

  public AdjustTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AdjustInstance> adjustProvider,
      Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.adjustProvider = adjustProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdjustTrackerImpl get() {
    return newInstance(contextProvider.get(), adjustProvider.get(), mapperProvider.get());
  }

  public static AdjustTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AdjustInstance> adjustProvider,
      Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, adjustProvider, mapperProvider);
  }

  public static AdjustTrackerImpl newInstance(Context context, AdjustInstance adjust,
      AnalyticsMapper<AnalyticsParams, AdjustParams> mapper) {
    return new AdjustTrackerImpl(context, adjust, mapper);
  }
}
