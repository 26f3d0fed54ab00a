package com.telvinor.android.analytics.leanplum;

import android.content.Context;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.HashMap;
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
public final class LeanplumTrackerImpl_Factory implements Factory<LeanplumTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider;

  public LeanplumTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeanplumTrackerImpl get() {
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static LeanplumTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    return new LeanplumTrackerImpl_Factory(contextProvider, mapperProvider);
  }

  public static LeanplumTrackerImpl newInstance(Context context,
      AnalyticsMapper<AnalyticsParams, HashMap<String, Object>> mapper) {
    return new LeanplumTrackerImpl(context, mapper);
  }
}
