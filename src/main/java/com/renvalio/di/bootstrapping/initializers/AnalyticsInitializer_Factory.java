/*
 * Builds AnalyticsInitializer instances by pulling thirteen dependencies from providers and
 * passing them to its constructor in a fixed order. That order covers dispatchers, the application
 * scope, the optional tracking pieces, the auth state, the Snowplow tracker and feature, the event
 * tracker, feature tracking, the global contexts interceptor, the Firebase tracker and timer, and
 * the logger. The create overloads only differ in whether the incoming providers are javax.inject
 * ones that need adapting. No provider is read until get() runs, and each call builds a new
 * initializer.
 */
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


import coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import auth.AuthStateProvider;

import performance.FirebasePerformanceTimer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
    /**
     * The fields are listed alphabetically. The argument order that matters is the constructor's,
     * which get() follows when it passes the values on.
     */
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<CoroutineScope> applicationScopeProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<FeatureTrackingModule> featureTrackingModuleProvider;
    private final Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider;
    private final Provider<FirebaseTrackerV2> firebaseTrackerProvider;
    private final Provider<GlobalContextsInterceptor> globalContextsInterceptorProvider;
    private final Provider<JetEventTracker> jetEventTrackerProvider;
    private final Provider<OptionalTrackingHelper> optionalTrackingHelperProvider;
    private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;
    private final Provider<SnowplowFeature> snowplowFeatureProvider;
    private final Provider<SnowplowTracker> snowplowTrackerProvider;

    /**
     * Parameters map by position, not by field order. For example, daggerProvider5 becomes
     * authStateProvider and feeds the fifth constructor argument, and daggerProvider13 becomes
     * analyticsLoggerProvider, the last one. Swapping two providers of different types would not
     * compile, but the order must still match create and newInstance.
     */
    public AnalyticsInitializer_Factory(Provider<CoroutineDispatchers> daggerProvider, Provider<CoroutineScope> daggerProvider2, Provider<OptionalTrackingManager> daggerProvider3, Provider<OptionalTrackingHelper> daggerProvider4, Provider<AuthStateProvider> daggerProvider5, Provider<SnowplowTracker> daggerProvider6, Provider<SnowplowFeature> daggerProvider7, Provider<JetEventTracker> daggerProvider8, Provider<FeatureTrackingModule> daggerProvider9, Provider<GlobalContextsInterceptor> daggerProvider10, Provider<FirebaseTrackerV2> daggerProvider11, Provider<FirebasePerformanceTimer> daggerProvider12, Provider<AnalyticsLogger> daggerProvider13) {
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
     * Each of the thirteen javax.inject providers is adapted with Providers.provider, and
     * positions stay unchanged.
     */
    public static AnalyticsInitializer_Factory create(javax.inject.Provider<CoroutineDispatchers> daggerLazy, javax.inject.Provider<CoroutineScope> daggerLazy2, javax.inject.Provider<OptionalTrackingManager> daggerLazy3, javax.inject.Provider<OptionalTrackingHelper> daggerLazy4, javax.inject.Provider<AuthStateProvider> daggerLazy5, javax.inject.Provider<SnowplowTracker> daggerLazy6, javax.inject.Provider<SnowplowFeature> daggerLazy7, javax.inject.Provider<JetEventTracker> daggerLazy8, javax.inject.Provider<FeatureTrackingModule> daggerLazy9, javax.inject.Provider<GlobalContextsInterceptor> daggerLazy10, javax.inject.Provider<FirebaseTrackerV2> daggerLazy11, javax.inject.Provider<FirebasePerformanceTimer> daggerLazy12, javax.inject.Provider<AnalyticsLogger> daggerLazy13) {
        return new AnalyticsInitializer_Factory(Providers.provider(daggerLazy), Providers.provider(daggerLazy2), Providers.provider(daggerLazy3), Providers.provider(daggerLazy4), Providers.provider(daggerLazy5), Providers.provider(daggerLazy6), Providers.provider(daggerLazy7), Providers.provider(daggerLazy8), Providers.provider(daggerLazy9), Providers.provider(daggerLazy10), Providers.provider(daggerLazy11), Providers.provider(daggerLazy12), Providers.provider(daggerLazy13));
    }

    /**
     * Passes the thirteen providers straight through in the same positions.
     */
    public static AnalyticsInitializer_Factory create(Provider<CoroutineDispatchers> daggerProvider, Provider<CoroutineScope> daggerProvider2, Provider<OptionalTrackingManager> daggerProvider3, Provider<OptionalTrackingHelper> daggerProvider4, Provider<AuthStateProvider> daggerProvider5, Provider<SnowplowTracker> daggerProvider6, Provider<SnowplowFeature> daggerProvider7, Provider<JetEventTracker> daggerProvider8, Provider<FeatureTrackingModule> daggerProvider9, Provider<GlobalContextsInterceptor> daggerProvider10, Provider<FirebaseTrackerV2> daggerProvider11, Provider<FirebasePerformanceTimer> daggerProvider12, Provider<AnalyticsLogger> daggerProvider13) {
        return new AnalyticsInitializer_Factory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7, daggerProvider8, daggerProvider9, daggerProvider10, daggerProvider11, daggerProvider12, daggerProvider13);
    }

    /**
     * Builds the initializer from already resolved values, in the constructor's parameter order.
     */
    public static AnalyticsInitializer newInstance(CoroutineDispatchers coroutineDispatchers, CoroutineScope coroutineScope, OptionalTrackingManager optionalTrackingManager, OptionalTrackingHelper optionalTrackingHelper, AuthStateProvider authState, SnowplowTracker snowplowTracker, SnowplowFeature snowplowFeature, JetEventTracker jetEventTracker, FeatureTrackingModule featureTrackingModule, GlobalContextsInterceptor globalContextsInterceptor, FirebaseTrackerV2 firebaseTrackerV2, FirebasePerformanceTimer firebasePerformanceTimer, AnalyticsLogger analyticsLogger) {
        return new AnalyticsInitializer(coroutineDispatchers, coroutineScope, optionalTrackingManager, optionalTrackingHelper, authState, snowplowTracker, snowplowFeature, jetEventTracker, featureTrackingModule, globalContextsInterceptor, firebaseTrackerV2, firebasePerformanceTimer, analyticsLogger);
    }

    /**
     * The providers are read left to right in constructor order, from dispatchers to logger, and a
     * new AnalyticsInitializer is built on every call.
     */
    @Override
    public AnalyticsInitializer get() {
        return newInstance(this.dispatchersProvider.get(), this.applicationScopeProvider.get(), this.optionalTrackingManagerProvider.get(), this.optionalTrackingHelperProvider.get(), this.authStateProvider.get(), this.snowplowTrackerProvider.get(), this.snowplowFeatureProvider.get(), this.jetEventTrackerProvider.get(), this.featureTrackingModuleProvider.get(), this.globalContextsInterceptorProvider.get(), this.firebaseTrackerProvider.get(), this.firebasePerformanceTimerProvider.get(), this.analyticsLoggerProvider.get());
    }
}
