package app.di4;

import app.analytics.CookiesToAnalyticsMapper;
import app.analytics.facebook.FacebookWrapper;
import app.analytics2.Analytics;
import app.analytics2.OptionalTrackingManager;
import app.analytics7.FirebaseAnalyticsTracker;
import app.analytics8.Tracker;
import app.tracking5.FirebaseTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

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
public final class AnalyticsModule2_ProvideOptionalTrackingManagerFactory implements Factory<OptionalTrackingManager> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<Tracker> snowplowTrackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule2_ProvideOptionalTrackingManagerFactory(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider, Provider<Tracker> snowplowTrackerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.scopeProvider = scopeProvider;
    this.cookiesToAnalyticsMapperProvider = cookiesToAnalyticsMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptionalTrackingManager get() {
    return provideOptionalTrackingManager(module, firebaseAnalyticsWrapperProvider.get(), facebookWrapperProvider.get(), firebaseTrackerProvider.get(), snowplowTrackerProvider, scopeProvider.get(), cookiesToAnalyticsMapperProvider, analyticsProvider.get());
  }

  public static AnalyticsModule2_ProvideOptionalTrackingManagerFactory create(
      AnalyticsModule2 module, Provider<FirebaseAnalyticsTracker> firebaseAnalyticsWrapperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider, Provider<Tracker> snowplowTrackerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule2_ProvideOptionalTrackingManagerFactory(module, firebaseAnalyticsWrapperProvider, facebookWrapperProvider, firebaseTrackerProvider, snowplowTrackerProvider, scopeProvider, cookiesToAnalyticsMapperProvider, analyticsProvider);
  }

  public static OptionalTrackingManager provideOptionalTrackingManager(AnalyticsModule2 instance,
      FirebaseAnalyticsTracker firebaseAnalyticsWrapper, FacebookWrapper facebookWrapper,
      FirebaseTracker firebaseTracker, javax.inject.Provider<Tracker> snowplowTracker,
      CoroutineScope scope,
      javax.inject.Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapper,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptionalTrackingManager(firebaseAnalyticsWrapper, facebookWrapper, firebaseTracker, snowplowTracker, scope, cookiesToAnalyticsMapper, analytics));
  }
}
