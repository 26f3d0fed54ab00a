package app.di4;

import app.analytics7.FirebaseAnalyticsTracker;
import app.factory.first.FirebaseAllowlistFlag;
import app.firebase.FirebaseTracker;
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
public final class AnalyticsModule2_ProvideFirebaseTrackingManagerFactory implements Factory<FirebaseTracker> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider;

  private final Provider<FirebaseAllowlistFlag> firebaseTrackingFeatureProvider;

  public AnalyticsModule2_ProvideFirebaseTrackingManagerFactory(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseAllowlistFlag> firebaseTrackingFeatureProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackingFeatureProvider = firebaseTrackingFeatureProvider;
  }

  @Override
  public FirebaseTracker get() {
    return provideFirebaseTrackingManager(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackingFeatureProvider.get());
  }

  public static AnalyticsModule2_ProvideFirebaseTrackingManagerFactory create(
      AnalyticsModule2 module, Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseAllowlistFlag> firebaseTrackingFeatureProvider) {
    return new AnalyticsModule2_ProvideFirebaseTrackingManagerFactory(module, firebaseAnalyticsWrapperProvider, firebaseTrackingFeatureProvider);
  }

  public static FirebaseTracker provideFirebaseTrackingManager(AnalyticsModule2 instance,
      FirebaseAnalyticsTracker firebaseAnalyticsWrapper,
      FirebaseAllowlistFlag firebaseTrackingFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTrackingManager(firebaseAnalyticsWrapper, firebaseTrackingFeature));
  }
}
