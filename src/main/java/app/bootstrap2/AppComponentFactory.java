/*
 * Dagger factory for AnalyticsInitializer, which takes sixteen dependencies. It holds one Provider
 * per constructor argument. get resolves all sixteen and hands the instances to newInstance, which
 * calls the AnalyticsInitializer constructor by position. No value is cached, so each get builds a
 * new initializer from whatever the providers return at that moment.
 */
package app.bootstrap2;

import android.app.Application;

import app.analytics2.AdjustConfig;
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
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponentFactory implements Factory<AnalyticsInitializer> {
  private final Provider<Application> application;

  private final Provider<AdjustConfig> adjustConfig;

  private final Provider<CoroutineContexts> coroutineContexts;

  private final Provider<CoroutineScope> coroutineScope;

  private final Provider<OptionalTrackingManager> optionalTrackingManager;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<OptionalTrackingHelper> optionalTrackingHelper;

  private final Provider<BraneNexFeature> braneNexFeature;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Tracker> tracker;

  private final Provider<SnowplowEventTracker> snowplowEventTracker;

  private final Provider<SnowplowFlag> snowplowFlag;

  private final Provider<TrackerChannel> trackerChannel;

  private final Provider<TrackingModuleFlag> trackingModuleFlag;

  private final Provider<GlobalContextEnricher> globalContextEnricher;

  private final Provider<FirebaseTracker> firebaseTracker;

  // Stores the providers without calling any of them, so building the factory neither creates nor
  // touches the dependencies; they are resolved only in get. The parameter lists of the
  // constructor, create and newInstance follow the same order, and get passes values in that
  // order, so adding or removing a dependency means changing all four together.
  public AppComponentFactory(Provider<Application> application,
      Provider<AdjustConfig> adjustConfig, Provider<CoroutineContexts> coroutineContexts,
      Provider<CoroutineScope> coroutineScope,
      Provider<OptionalTrackingManager> optionalTrackingManager,
      Provider<AppPreferences> appPreferences,
      Provider<OptionalTrackingHelper> optionalTrackingHelper,
      Provider<BraneNexFeature> braneNexFeature,
      Provider<AuthStateProvider> authStateProvider, Provider<Tracker> tracker,
      Provider<SnowplowEventTracker> snowplowEventTracker, Provider<SnowplowFlag> snowplowFlag,
      Provider<TrackerChannel> trackerChannel, Provider<TrackingModuleFlag> trackingModuleFlag,
      Provider<GlobalContextEnricher> globalContextEnricher,
      Provider<FirebaseTracker> firebaseTracker) {
    this.application = application;
    this.adjustConfig = adjustConfig;
    this.coroutineContexts = coroutineContexts;
    this.coroutineScope = coroutineScope;
    this.optionalTrackingManager = optionalTrackingManager;
    this.appPreferences = appPreferences;
    this.optionalTrackingHelper = optionalTrackingHelper;
    this.braneNexFeature = braneNexFeature;
    this.authStateProvider = authStateProvider;
    this.tracker = tracker;
    this.snowplowEventTracker = snowplowEventTracker;
    this.snowplowFlag = snowplowFlag;
    this.trackerChannel = trackerChannel;
    this.trackingModuleFlag = trackingModuleFlag;
    this.globalContextEnricher = globalContextEnricher;
    this.firebaseTracker = firebaseTracker;
  }

  // Static counterpart of the constructor with no caching or validation, so every call returns a
  // distinct factory around the same providers.
  public static AppComponentFactory create(Provider<Application> application,
      Provider<AdjustConfig> adjustConfig, Provider<CoroutineContexts> coroutineContexts,
      Provider<CoroutineScope> coroutineScope,
      Provider<OptionalTrackingManager> optionalTrackingManager,
      Provider<AppPreferences> appPreferences,
      Provider<OptionalTrackingHelper> optionalTrackingHelper,
      Provider<BraneNexFeature> braneNexFeature,
      Provider<AuthStateProvider> authStateProvider, Provider<Tracker> tracker,
      Provider<SnowplowEventTracker> snowplowEventTracker, Provider<SnowplowFlag> snowplowFlag,
      Provider<TrackerChannel> trackerChannel, Provider<TrackingModuleFlag> trackingModuleFlag,
      Provider<GlobalContextEnricher> globalContextEnricher,
      Provider<FirebaseTracker> firebaseTracker) {
    return new AppComponentFactory(application, adjustConfig, coroutineContexts, coroutineScope,
        optionalTrackingManager, appPreferences, optionalTrackingHelper, braneNexFeature,
        authStateProvider, tracker, snowplowEventTracker, snowplowFlag, trackerChannel, trackingModuleFlag, globalContextEnricher, firebaseTracker);
  }

  // Builds the initializer directly from already resolved instances and skips the providers
  // entirely. The arguments go to the AnalyticsInitializer constructor in exactly this order,
  // which must match that constructor's parameter list.
  public static AnalyticsInitializer newInstance(Application application, AdjustConfig adjustConfig,
      CoroutineContexts coroutineContexts, CoroutineScope coroutineScope,
      OptionalTrackingManager optionalTrackingManager, AppPreferences appPreferences,
      OptionalTrackingHelper optionalTrackingHelper, BraneNexFeature braneNexFeature,
      AuthStateProvider authStateProvider, Tracker tracker,
      SnowplowEventTracker snowplowEventTracker, SnowplowFlag snowplowFlag, TrackerChannel trackerChannel, TrackingModuleFlag trackingModuleFlag, GlobalContextEnricher globalContextEnricher, FirebaseTracker firebaseTracker) {
    return new AnalyticsInitializer(application, adjustConfig, coroutineContexts, coroutineScope,
        optionalTrackingManager, appPreferences, optionalTrackingHelper, braneNexFeature,
        authStateProvider, tracker, snowplowEventTracker, snowplowFlag, trackerChannel, trackingModuleFlag, globalContextEnricher, firebaseTracker);
  }

  @Override
  public AnalyticsInitializer get() {
    // Java evaluates these arguments left to right, so the Application provider runs first and the
    // FirebaseTracker provider last. If any provider throws, the later ones are never called and
    // no initializer is created.
    return newInstance(application.get(), adjustConfig.get(), coroutineContexts.get(), coroutineScope.get(), optionalTrackingManager.get(), appPreferences.get(), optionalTrackingHelper.get(), braneNexFeature.get(), authStateProvider.get(), tracker.get(), snowplowEventTracker.get(), snowplowFlag.get(), trackerChannel.get(), trackingModuleFlag.get(), globalContextEnricher.get(), firebaseTracker.get());
  }
}
