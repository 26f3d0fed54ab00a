package app.di4;

import app.analytics.providers.FirebaseAnalyticsProvider;
import app.analytics7.FirebaseAnalyticsTracker;
import app.tracking5.FirebaseTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class AnalyticsModule2_ProvideFirebaseAnalyticsToolFactory implements Factory<FirebaseAnalyticsProvider> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule2_ProvideFirebaseAnalyticsToolFactory(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    return provideFirebaseAnalyticsTool(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsModule2_ProvideFirebaseAnalyticsToolFactory create(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule2_ProvideFirebaseAnalyticsToolFactory(module, firebaseAnalyticsWrapperProvider, firebaseTrackerProvider);
  }

  public static FirebaseAnalyticsProvider provideFirebaseAnalyticsTool(AnalyticsModule2 instance,
      FirebaseAnalyticsTracker firebaseAnalyticsWrapper, FirebaseTracker firebaseTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsTool(firebaseAnalyticsWrapper, firebaseTracker));
  }
}
