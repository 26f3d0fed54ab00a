package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.analytics.AnalyticsLogger;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.snowplowtracker.SnowplowTracker;
import com.renvalio.analytics.tracker.FirebaseTrackerV2;
import com.renvalio.analytics.tracker.GlobalContextsInterceptor;
import com.renvalio.analytics.tracker.JetEventTracker;
import com.renvalio.di.features.FeatureTrackingModule;
import com.renvalio.di.features.SnowplowFeature;
import com.renvalio.di.tracking.OptionalTrackingHelper;

import inject.DaggerLazy;

import coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import auth.AuthState;

import performance.FirebasePerformanceTimer;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Builds a new AnalyticsInitializer on every get from thirteen providers; nothing is cached here.
 */
public final class AnalyticsInitializer_Factory implements DaggerFactory<AnalyticsInitializer> {
    private final DaggerProvider<AnalyticsLogger> analyticsLoggerProvider;
    private final DaggerProvider<AuthState> authStateProvider;
    private final DaggerProvider<CoroutineScope> applicationScopeProvider;
    private final DaggerProvider<CoroutineDispatchers> dispatchersProvider;
    private final DaggerProvider<FeatureTrackingModule> featureTrackingModuleProvider;
    private final DaggerProvider<FirebasePerformanceTimer> firebasePerformanceTimerProvider;
    private final DaggerProvider<FirebaseTrackerV2> firebaseTrackerProvider;
    private final DaggerProvider<GlobalContextsInterceptor> globalContextsInterceptorProvider;
    private final DaggerProvider<JetEventTracker> jetEventTrackerProvider;
    private final DaggerProvider<OptionalTrackingHelper> optionalTrackingHelperProvider;
    private final DaggerProvider<OptionalTrackingManager> optionalTrackingManagerProvider;
    private final DaggerProvider<SnowplowFeature> snowplowFeatureProvider;
    private final DaggerProvider<SnowplowTracker> snowplowTrackerProvider;

    /**
     * Parameter order is fixed: dispatchers, scope, tracking manager, tracking helper, auth state,
     * Snowplow tracker, Snowplow feature, event tracker, feature tracking module, contexts
     * interceptor, Firebase tracker, performance timer, logger. Fields are declared
     * alphabetically, so rely on this order, not on the field order.
     */
    public AnalyticsInitializer_Factory(DaggerProvider<CoroutineDispatchers> daggerProvider, DaggerProvider<CoroutineScope> daggerProvider2, DaggerProvider<OptionalTrackingManager> daggerProvider3, DaggerProvider<OptionalTrackingHelper> daggerProvider4, DaggerProvider<AuthState> daggerProvider5, DaggerProvider<SnowplowTracker> daggerProvider6, DaggerProvider<SnowplowFeature> daggerProvider7, DaggerProvider<JetEventTracker> daggerProvider8, DaggerProvider<FeatureTrackingModule> daggerProvider9, DaggerProvider<GlobalContextsInterceptor> daggerProvider10, DaggerProvider<FirebaseTrackerV2> daggerProvider11, DaggerProvider<FirebasePerformanceTimer> daggerProvider12, DaggerProvider<AnalyticsLogger> daggerProvider13) {
        this.dispatchersProvider = daggerProvider;
        this.applicationScopeProvider = daggerProvider2;
        this.optionalTrackingManagerProvider = daggerProvider3;
        this.optionalTrackingHelperProvider = daggerProvider4;
        this.authStateProvider = daggerProvider5;
        this.snowplowTrackerProvider = daggerProvider6;
        this.snowplowFeatureProvider = daggerProvider7;
        this.jetEventTrackerProvider = daggerProvider8;
        this.featureTrackingModuleProvider = daggerProvider9;
        this.globalContextsInterceptorProvider = daggerProvider10;
        this.firebaseTrackerProvider = daggerProvider11;
        this.firebasePerformanceTimerProvider = daggerProvider12;
        this.analyticsLoggerProvider = daggerProvider13;
    }

    /**
     * Each lazy value is wrapped into a provider, in the same thirteen-argument order as the
     * constructor.
     */
    public static AnalyticsInitializer_Factory create(DaggerLazy<CoroutineDispatchers> daggerLazy, DaggerLazy<CoroutineScope> daggerLazy2, DaggerLazy<OptionalTrackingManager> daggerLazy3, DaggerLazy<OptionalTrackingHelper> daggerLazy4, DaggerLazy<AuthState> daggerLazy5, DaggerLazy<SnowplowTracker> daggerLazy6, DaggerLazy<SnowplowFeature> daggerLazy7, DaggerLazy<JetEventTracker> daggerLazy8, DaggerLazy<FeatureTrackingModule> daggerLazy9, DaggerLazy<GlobalContextsInterceptor> daggerLazy10, DaggerLazy<FirebaseTrackerV2> daggerLazy11, DaggerLazy<FirebasePerformanceTimer> daggerLazy12, DaggerLazy<AnalyticsLogger> daggerLazy13) {
        return new AnalyticsInitializer_Factory(DaggerProviders.provider(daggerLazy), DaggerProviders.provider(daggerLazy2), DaggerProviders.provider(daggerLazy3), DaggerProviders.provider(daggerLazy4), DaggerProviders.provider(daggerLazy5), DaggerProviders.provider(daggerLazy6), DaggerProviders.provider(daggerLazy7), DaggerProviders.provider(daggerLazy8), DaggerProviders.provider(daggerLazy9), DaggerProviders.provider(daggerLazy10), DaggerProviders.provider(daggerLazy11), DaggerProviders.provider(daggerLazy12), DaggerProviders.provider(daggerLazy13));
    }

    /**
     * Passes the providers straight through, keeping the constructor order.
     */
    public static AnalyticsInitializer_Factory create(DaggerProvider<CoroutineDispatchers> daggerProvider, DaggerProvider<CoroutineScope> daggerProvider2, DaggerProvider<OptionalTrackingManager> daggerProvider3, DaggerProvider<OptionalTrackingHelper> daggerProvider4, DaggerProvider<AuthState> daggerProvider5, DaggerProvider<SnowplowTracker> daggerProvider6, DaggerProvider<SnowplowFeature> daggerProvider7, DaggerProvider<JetEventTracker> daggerProvider8, DaggerProvider<FeatureTrackingModule> daggerProvider9, DaggerProvider<GlobalContextsInterceptor> daggerProvider10, DaggerProvider<FirebaseTrackerV2> daggerProvider11, DaggerProvider<FirebasePerformanceTimer> daggerProvider12, DaggerProvider<AnalyticsLogger> daggerProvider13) {
        return new AnalyticsInitializer_Factory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7, daggerProvider8, daggerProvider9, daggerProvider10, daggerProvider11, daggerProvider12, daggerProvider13);
    }

    /**
     * Argument order must match the AnalyticsInitializer constructor exactly; swapping two
     * arguments of the same type would still compile.
     */
    public static AnalyticsInitializer newInstance(CoroutineDispatchers coroutineDispatchers, CoroutineScope coroutineScope, OptionalTrackingManager optionalTrackingManager, OptionalTrackingHelper optionalTrackingHelper, AuthState authState, SnowplowTracker snowplowTracker, SnowplowFeature snowplowFeature, JetEventTracker jetEventTracker, FeatureTrackingModule featureTrackingModule, GlobalContextsInterceptor globalContextsInterceptor, FirebaseTrackerV2 firebaseTrackerV2, FirebasePerformanceTimer firebasePerformanceTimer, AnalyticsLogger analyticsLogger) {
        return new AnalyticsInitializer(coroutineDispatchers, coroutineScope, optionalTrackingManager, optionalTrackingHelper, authState, snowplowTracker, snowplowFeature, jetEventTracker, featureTrackingModule, globalContextsInterceptor, firebaseTrackerV2, firebasePerformanceTimer, analyticsLogger);
    }

    @Override
    public AnalyticsInitializer get() {
        // Every provider is queried on each call, in constructor order, so all thirteen
        // dependencies resolve when this runs.
        return newInstance(this.dispatchersProvider.get(), this.applicationScopeProvider.get(), this.optionalTrackingManagerProvider.get(), this.optionalTrackingHelperProvider.get(), this.authStateProvider.get(), this.snowplowTrackerProvider.get(), this.snowplowFeatureProvider.get(), this.jetEventTrackerProvider.get(), this.featureTrackingModuleProvider.get(), this.globalContextsInterceptorProvider.get(), this.firebaseTrackerProvider.get(), this.firebasePerformanceTimerProvider.get(), this.analyticsLoggerProvider.get());
    }
}
