/*
 * Supplies the converter from AnalyticsParams to GoogleAnalyticsParams through
 * TrackingManagerModule.provideGoogleAnalyticsConverter. It matches the converter dependency of
 * the Google tracker factory in this package. A null from the module is rejected with
 * NullPointerException on both the get() path and the static proxy path.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideGoogleAnalyticsConverterFactory implements Factory<AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams>> {
    /**
     * Kept for the factory's lifetime; get() delegates to it each time and stores no result.
     */
    private final TrackingManagerModule module;

    public TrackingManagerModule_ProvideGoogleAnalyticsConverterFactory(TrackingManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams> get() {
        return Preconditions.checkNotNull(this.module.provideGoogleAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideGoogleAnalyticsConverterFactory create(TrackingManagerModule module) {
        return new TrackingManagerModule_ProvideGoogleAnalyticsConverterFactory(module);
    }

    /**
     * Needs no factory instance: it calls the given module and applies the same null check.
     */
    public static AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams> proxyProvideGoogleAnalyticsConverter(TrackingManagerModule instance) {
        return Preconditions.checkNotNull(instance.provideGoogleAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
