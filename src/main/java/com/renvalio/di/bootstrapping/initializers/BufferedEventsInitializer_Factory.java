/*
 * Creates BufferedEventsInitializer instances around an AnalyticsEventBuffer obtained from a
 * provider. Nothing is fetched until get() runs.
 */
package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.analytics.buffer.AnalyticsEventBuffer;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BufferedEventsInitializer_Factory implements Factory<BufferedEventsInitializer> {
    private final Provider<AnalyticsEventBuffer> analyticsEventBufferProvider;

    /**
     * The buffer provider is kept and not called during construction.
     */
    public BufferedEventsInitializer_Factory(Provider<AnalyticsEventBuffer> daggerProvider) {
        this.analyticsEventBufferProvider = daggerProvider;
    }

    /**
     * Wraps a javax.inject provider so it matches the stored Provider type.
     */
    public static BufferedEventsInitializer_Factory create(javax.inject.Provider<AnalyticsEventBuffer> daggerLazy) {
        return new BufferedEventsInitializer_Factory(Providers.provider(daggerLazy));
    }

    public static BufferedEventsInitializer_Factory create(Provider<AnalyticsEventBuffer> daggerProvider) {
        return new BufferedEventsInitializer_Factory(daggerProvider);
    }

    /**
     * Builds the initializer from a buffer the caller already has.
     */
    public static BufferedEventsInitializer newInstance(AnalyticsEventBuffer analyticsEventBuffer) {
        return new BufferedEventsInitializer(analyticsEventBuffer);
    }

    /**
     * Each call asks the provider for the buffer and builds a new initializer; whether the buffer
     * instance is shared depends on that provider.
     */
    @Override
    public BufferedEventsInitializer get() {
        return newInstance(this.analyticsEventBufferProvider.get());
    }
}
