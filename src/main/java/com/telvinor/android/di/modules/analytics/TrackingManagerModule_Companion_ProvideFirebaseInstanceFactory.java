package com.telvinor.android.di.modules.analytics;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseInstance(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFirebaseInstance(context));
  }
}
