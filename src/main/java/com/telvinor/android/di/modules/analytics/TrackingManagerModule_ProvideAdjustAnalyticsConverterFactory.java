/*
 * Supplies the converter that turns AnalyticsParams into AdjustParams by delegating to
 * TrackingManagerModule.provideAdjustAnalyticsConverter. get() serves lookups made through the
 * Factory interface. The static proxy lets a caller that already holds a module run the same
 * provider method without building a factory. Both paths throw NullPointerException with the given
 * message rather than pass on a null converter.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideAdjustAnalyticsConverterFactory implements Factory<AnalyticsConverter<AnalyticsParams, AdjustParams>> {
    /**
     * Held for the factory's lifetime; get() calls into it on every request and keeps no copy of
     * the result.
     */
    private final TrackingManagerModule module;

    public TrackingManagerModule_ProvideAdjustAnalyticsConverterFactory(TrackingManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsConverter<AnalyticsParams, AdjustParams> get() {
        return Preconditions.checkNotNull(this.module.provideAdjustAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideAdjustAnalyticsConverterFactory create(TrackingManagerModule module) {
        return new TrackingManagerModule_ProvideAdjustAnalyticsConverterFactory(module);
    }

    /**
     * Same null check as get(), but it takes the module as an argument instead of reading a stored
     * field.
     */
    public static AnalyticsConverter<AnalyticsParams, AdjustParams> proxyProvideAdjustAnalyticsConverter(TrackingManagerModule instance) {
        return Preconditions.checkNotNull(instance.provideAdjustAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
