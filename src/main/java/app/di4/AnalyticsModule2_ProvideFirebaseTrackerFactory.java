package app.di4;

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
public final class AnalyticsModule2_ProvideFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider;

  public AnalyticsModule2_ProvideFirebaseTrackerFactory(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
  }

  @Override
  public FirebaseTracker get() {
    return provideFirebaseTracker(module, firebaseAnalyticsWrapperProvider.get());
  }

  public static AnalyticsModule2_ProvideFirebaseTrackerFactory create(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider) {
    return new AnalyticsModule2_ProvideFirebaseTrackerFactory(module, firebaseAnalyticsWrapperProvider);
  }

  public static FirebaseTracker provideFirebaseTracker(AnalyticsModule2 instance,
      FirebaseAnalyticsTracker firebaseAnalyticsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTracker(firebaseAnalyticsWrapper));
  }
}
