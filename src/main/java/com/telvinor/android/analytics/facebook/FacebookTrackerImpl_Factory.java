package com.telvinor.android.analytics.facebook;

import com.facebook.appevents.AppEventsLogger;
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
public final class FacebookTrackerImpl_Factory implements Factory<FacebookTrackerImpl> {
  private final Provider<AppEventsLogger> loggerProvider;

  public FacebookTrackerImpl_Factory(Provider<AppEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookTrackerImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static FacebookTrackerImpl_Factory create(Provider<AppEventsLogger> loggerProvider) {
    return new FacebookTrackerImpl_Factory(loggerProvider);
  }

  public static FacebookTrackerImpl newInstance(AppEventsLogger logger) {
    return new FacebookTrackerImpl(logger);
  }
}
