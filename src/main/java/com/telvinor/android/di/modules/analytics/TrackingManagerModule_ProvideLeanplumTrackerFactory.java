/*
 * Builds a LeanplumTracker from a Context and an AnalyticsParams-to-HashMap converter, both
 * fetched from providers when get() runs. The two are passed to
 * TrackingManagerModule.provideLeanplumTracker. The converter provider's type matches the Leanplum
 * converter factory's output, so that factory can supply it. A null tracker is reported as
 * NullPointerException instead of being returned.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideLeanplumTrackerFactory implements Factory<LeanplumTracker> {
    private final TrackingManagerModule module;
    private final Provider<Context> contextProvider;
    /**
     * Resolved anew on each get(); whether that means a new converter depends on the provider
     * given here.
     */
    private final Provider<AnalyticsConverter<AnalyticsParams, HashMap<String, Object>>> converterProvider;

    public TrackingManagerModule_ProvideLeanplumTrackerFactory(TrackingManagerModule module, Provider<Context> contextProvider, Provider<AnalyticsConverter<AnalyticsParams, HashMap<String, Object>>> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public LeanplumTracker get() {
        // The context is fetched first, then the converter, then the module is called. An
        // exception in either provider means no tracker is built, and a null tracker throws with
        // the given message.
        return Preconditions.checkNotNull(this.module.provideLeanplumTracker(this.contextProvider.get(), this.converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideLeanplumTrackerFactory create(TrackingManagerModule module, Provider<Context> contextProvider, Provider<AnalyticsConverter<AnalyticsParams, HashMap<String, Object>>> converterProvider) {
        return new TrackingManagerModule_ProvideLeanplumTrackerFactory(module, contextProvider, converterProvider);
    }

    /**
     * Bypasses both providers for callers that already hold a context and converter; the null
     * check still applies.
     */
    public static LeanplumTracker proxyProvideLeanplumTracker(TrackingManagerModule instance, Context context, AnalyticsConverter<AnalyticsParams, HashMap<String, Object>> converter) {
        return Preconditions.checkNotNull(instance.provideLeanplumTracker(context, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
