package app.di4;

import app.analytics7.FirebaseAnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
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
public final class AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory implements Factory<FirebaseAnalyticsTracker> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory(AnalyticsModule2 module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    return provideFirebaseAnalyticsWrapper(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory create(
      AnalyticsModule2 module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule2_ProvideFirebaseAnalyticsWrapperFactory(module, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsTracker provideFirebaseAnalyticsWrapper(AnalyticsModule2 instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsWrapper(firebaseAnalytics));
  }
}
