package com.telvinor.android.analytics;

import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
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
public final class AnalyticsProxy_Factory implements Factory<AnalyticsProxy> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<GoogleTracker> googleTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  public AnalyticsProxy_Factory(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
  }

  @Override
  public AnalyticsProxy get() {
    return newInstance(adjustTrackerProvider.get(), googleTrackerProvider.get(), firebaseTrackerProvider.get(), leanplumTrackerProvider.get());
  }

  public static AnalyticsProxy_Factory create(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    return new AnalyticsProxy_Factory(adjustTrackerProvider, googleTrackerProvider, firebaseTrackerProvider, leanplumTrackerProvider);
  }

  public static AnalyticsProxy newInstance(AdjustTracker adjustTracker, GoogleTracker googleTracker,
      FirebaseTracker firebaseTracker, LeanplumTracker leanplumTracker) {
    return new AnalyticsProxy(adjustTracker, googleTracker, firebaseTracker, leanplumTracker);
  }
}
