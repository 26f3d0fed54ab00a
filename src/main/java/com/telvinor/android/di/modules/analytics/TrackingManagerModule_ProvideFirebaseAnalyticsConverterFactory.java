/*
 * Supplies the converter from AnalyticsParams to FirebaseAnalyticsParams by delegating to
 * TrackingManagerModule.provideFirebaseAnalyticsConverter. Its result type matches the converter
 * provider that the Firebase tracker factory in this package expects, so this factory can feed
 * that one. Both get() and the static proxy reject a null converter with NullPointerException.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_ProvideFirebaseAnalyticsConverterFactory implements Factory<AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams>> {
    private final TrackingManagerModule module;

    public TrackingManagerModule_ProvideFirebaseAnalyticsConverterFactory(TrackingManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams> get() {
        // A new module call happens on each request; nothing is kept between calls.
        return Preconditions.checkNotNull(this.module.provideFirebaseAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideFirebaseAnalyticsConverterFactory create(TrackingManagerModule module) {
        return new TrackingManagerModule_ProvideFirebaseAnalyticsConverterFactory(module);
    }

    /**
     * For code holding a module already; it gives the same checked converter without constructing
     * this factory.
     */
    public static AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams> proxyProvideFirebaseAnalyticsConverter(TrackingManagerModule instance) {
        return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
