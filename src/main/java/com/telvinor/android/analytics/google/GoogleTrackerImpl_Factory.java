package com.telvinor.android.analytics.google;

import android.content.Context;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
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
public final class GoogleTrackerImpl_Factory implements Factory<GoogleTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GTMContainerService> gtmContainerServiceProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider;

  public GoogleTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<GTMContainerService> gtmContainerServiceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.gtmContainerServiceProvider = gtmContainerServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoogleTrackerImpl get() {
    return newInstance(contextProvider.get(), gtmContainerServiceProvider.get(), mapperProvider.get());
  }

  public static GoogleTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GTMContainerService> gtmContainerServiceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    return new GoogleTrackerImpl_Factory(contextProvider, gtmContainerServiceProvider, mapperProvider);
  }

  public static GoogleTrackerImpl newInstance(Context context,
      GTMContainerService gtmContainerService,
      AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> mapper) {
    return new GoogleTrackerImpl(context, gtmContainerService, mapper);
  }
}
