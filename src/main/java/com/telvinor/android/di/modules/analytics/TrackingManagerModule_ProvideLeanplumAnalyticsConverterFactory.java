/*
 * Supplies a converter from AnalyticsParams to a HashMap of String keys to Object values, built by
 * TrackingManagerModule.provideLeanplumAnalyticsConverter. This is the converter type the Leanplum
 * tracker factory in this package takes, so this factory can feed it. On both the get() path and
 * the static proxy path, a null converter is rejected with NullPointerException.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class TrackingManagerModule_ProvideLeanplumAnalyticsConverterFactory implements Factory<AnalyticsConverter<AnalyticsParams, HashMap<String, Object>>> {
    private final TrackingManagerModule module;

    public TrackingManagerModule_ProvideLeanplumAnalyticsConverterFactory(TrackingManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsConverter<AnalyticsParams, HashMap<String, Object>> get() {
        // The module is called afresh per request, since this class caches nothing.
        return Preconditions.checkNotNull(this.module.provideLeanplumAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideLeanplumAnalyticsConverterFactory create(TrackingManagerModule module) {
        return new TrackingManagerModule_ProvideLeanplumAnalyticsConverterFactory(module);
    }

    /**
     * Usable without a factory object; it takes the module directly and applies the same check.
     */
    public static AnalyticsConverter<AnalyticsParams, HashMap<String, Object>> proxyProvideLeanplumAnalyticsConverter(TrackingManagerModule instance) {
        return Preconditions.checkNotNull(instance.provideLeanplumAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
