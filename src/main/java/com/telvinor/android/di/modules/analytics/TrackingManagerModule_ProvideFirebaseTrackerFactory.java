/*
 * Builds a FirebaseTracker from a Context and an AnalyticsParams-to-FirebaseAnalyticsParams
 * converter, both drawn from providers when get() runs. The two are handed to
 * TrackingManagerModule.provideFirebaseTracker. The converter provider's type matches the output
 * of the Firebase converter factory in this package, which can therefore supply it. A null tracker
 * is turned into a NullPointerException rather than returned.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideFirebaseTrackerFactory implements Factory<FirebaseTracker> {
    private final TrackingManagerModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried on every get(), not once at construction, so a provider that returns new objects
     * yields a new converter per tracker.
     */
    private final Provider<AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams>> converterProvider;

    public TrackingManagerModule_ProvideFirebaseTrackerFactory(TrackingManagerModule module, Provider<Context> contextProvider, Provider<AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams>> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public FirebaseTracker get() {
        // Evaluation runs left to right: context, then converter, then the module call. A failure
        // in either provider prevents the module from running, and a null tracker throws with the
        // given message.
        return Preconditions.checkNotNull(this.module.provideFirebaseTracker(this.contextProvider.get(), this.converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideFirebaseTrackerFactory create(TrackingManagerModule module, Provider<Context> contextProvider, Provider<AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams>> converterProvider) {
        return new TrackingManagerModule_ProvideFirebaseTrackerFactory(module, contextProvider, converterProvider);
    }

    /**
     * Bypasses both providers: the caller passes the context and converter it already has.
     */
    public static FirebaseTracker proxyProvideFirebaseTracker(TrackingManagerModule instance, Context context, AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams> converter) {
        return Preconditions.checkNotNull(instance.provideFirebaseTracker(context, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
