package app.bootstrap2;

import android.app.Application;
import app.analytics2.AnalyticsConfig;
import app.analytics2.OptionalTrackingManager;
import app.analytics4.SnowplowEventTracker;
import app.analytics8.Tracker;
import app.factory.first.SnowplowFlag;
import app.factory.first.TrackingModuleFlag;
import app.feature.BraneNexFeature;
import app.firebase.FirebaseTracker;
import app.firebase.GlobalContextEnricher;
import app.firebase.TrackerChannel;
import app.preferences.AppPreferences;
import app.tracking3.OptionalTrackingHelper;
import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<OptionalTrackingHelper> optionalTrackingHelperProvider;

  private final Provider<BraneNexFeature> braneNexFeatureCompositeProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Tracker> snowplowTrackerProvider;

  private final Provider<SnowplowEventTracker> snowplowTrackerV2Provider;

  private final Provider<SnowplowFlag> snowplowFeatureProvider;

  private final Provider<TrackerChannel> jetEventTrackerProvider;

  private final Provider<TrackingModuleFlag> featureTrackingModuleProvider;

  private final Provider<GlobalContextEnricher> globalContextsInterceptorProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsInitializer_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<OptionalTrackingHelper> optionalTrackingHelperProvider,
      Provider<BraneNexFeature> braneNexFeatureCompositeProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<Tracker> snowplowTrackerProvider,
      Provider<SnowplowEventTracker> snowplowTrackerV2Provider,
      Provider<SnowplowFlag> snowplowFeatureProvider,
      Provider<TrackerChannel> jetEventTrackerProvider,
      Provider<TrackingModuleFlag> featureTrackingModuleProvider,
      Provider<GlobalContextEnricher> globalContextsInterceptorProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.optionalTrackingHelperProvider = optionalTrackingHelperProvider;
    this.braneNexFeatureCompositeProvider = braneNexFeatureCompositeProvider;
    this.authStateProvider = authStateProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.snowplowTrackerV2Provider = snowplowTrackerV2Provider;
    this.snowplowFeatureProvider = snowplowFeatureProvider;
    this.jetEventTrackerProvider = jetEventTrackerProvider;
    this.featureTrackingModuleProvider = featureTrackingModuleProvider;
    this.globalContextsInterceptorProvider = globalContextsInterceptorProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AnalyticsInitializer get() {
    return newInstance(applicationProvider.get(), analyticsConfigProvider.get(), dispatchersProvider.get(), applicationScopeProvider.get(), optionalTrackingManagerProvider.get(), renvaLioPreferencesProvider.get(), optionalTrackingHelperProvider.get(), braneNexFeatureCompositeProvider.get(), authStateProvider.get(), snowplowTrackerProvider.get(), snowplowTrackerV2Provider.get(), snowplowFeatureProvider.get(), jetEventTrackerProvider.get(), featureTrackingModuleProvider.get(), globalContextsInterceptorProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<OptionalTrackingHelper> optionalTrackingHelperProvider,
      Provider<BraneNexFeature> braneNexFeatureCompositeProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<Tracker> snowplowTrackerProvider,
      Provider<SnowplowEventTracker> snowplowTrackerV2Provider,
      Provider<SnowplowFlag> snowplowFeatureProvider,
      Provider<TrackerChannel> jetEventTrackerProvider,
      Provider<TrackingModuleFlag> featureTrackingModuleProvider,
      Provider<GlobalContextEnricher> globalContextsInterceptorProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsInitializer_Factory(applicationProvider, analyticsConfigProvider, dispatchersProvider, applicationScopeProvider, optionalTrackingManagerProvider, renvaLioPreferencesProvider, optionalTrackingHelperProvider, braneNexFeatureCompositeProvider, authStateProvider, snowplowTrackerProvider, snowplowTrackerV2Provider, snowplowFeatureProvider, jetEventTrackerProvider, featureTrackingModuleProvider, globalContextsInterceptorProvider, firebaseTrackerProvider);
  }

  public static AnalyticsInitializer newInstance(Application application,
      AnalyticsConfig analyticsConfig, CoroutineContexts dispatchers,
      CoroutineScope applicationScope, OptionalTrackingManager optionalTrackingManager,
      AppPreferences renvaLioPreferences, OptionalTrackingHelper optionalTrackingHelper,
      BraneNexFeature braneNexFeatureComposite, AuthStateProvider authStateProvider,
      Tracker snowplowTracker, SnowplowEventTracker snowplowTrackerV2, SnowplowFlag snowplowFeature,
      TrackerChannel jetEventTracker, TrackingModuleFlag featureTrackingModule,
      GlobalContextEnricher globalContextsInterceptor, FirebaseTracker firebaseTracker) {
    return new AnalyticsInitializer(application, analyticsConfig, dispatchers, applicationScope, optionalTrackingManager, renvaLioPreferences, optionalTrackingHelper, braneNexFeatureComposite, authStateProvider, snowplowTracker, snowplowTrackerV2, snowplowFeature, jetEventTracker, featureTrackingModule, globalContextsInterceptor, firebaseTracker);
  }
}
