/*
 * Builds an AdjustTracker by fetching a Context and an AnalyticsParams-to-AdjustParams converter
 * from their providers and passing both to TrackingManagerModule.provideAdjustTracker. The
 * converter provider has the same type as the result of the Adjust converter factory in this
 * package, so that factory can feed this one. A null tracker from the module raises
 * NullPointerException instead of being returned.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideAdjustTrackerFactory implements Factory<AdjustTracker> {
    private final TrackingManagerModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried again on each get(); whether that yields a fresh converter each time depends on the
     * provider supplied.
     */
    private final Provider<AnalyticsConverter<AnalyticsParams, AdjustParams>> converterProvider;

    public TrackingManagerModule_ProvideAdjustTrackerFactory(TrackingManagerModule module, Provider<Context> contextProvider, Provider<AnalyticsConverter<AnalyticsParams, AdjustParams>> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public AdjustTracker get() {
        // Arguments are evaluated left to right, so the context is fetched before the converter.
        // If either provider throws, the module is never called.
        return Preconditions.checkNotNull(this.module.provideAdjustTracker(this.contextProvider.get(), this.converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideAdjustTrackerFactory create(TrackingManagerModule module, Provider<Context> contextProvider, Provider<AnalyticsConverter<AnalyticsParams, AdjustParams>> converterProvider) {
        return new TrackingManagerModule_ProvideAdjustTrackerFactory(module, contextProvider, converterProvider);
    }

    /**
     * Bypasses both providers: the caller passes the context and converter directly, and the same
     * null check applies.
     */
    public static AdjustTracker proxyProvideAdjustTracker(TrackingManagerModule instance, Context context, AnalyticsConverter<AnalyticsParams, AdjustParams> converter) {
        return Preconditions.checkNotNull(instance.provideAdjustTracker(context, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
