package com.telvinor.android.analytics.google;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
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
public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider;

  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    return newInstance(contextProvider.get(), firebaseAnalyticsProvider.get(), mapperProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider, firebaseAnalyticsProvider, mapperProvider);
  }

  public static FirebaseTrackerImpl newInstance(Context context,
      FirebaseAnalytics firebaseAnalytics,
      AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> mapper) {
    return new FirebaseTrackerImpl(context, firebaseAnalytics, mapper);
  }
}
