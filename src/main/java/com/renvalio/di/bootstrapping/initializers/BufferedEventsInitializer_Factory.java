package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.analytics.buffer.AnalyticsEventBuffer;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Builds a new BufferedEventsInitializer on every get from the event buffer provider.
 */
public final class BufferedEventsInitializer_Factory implements DaggerFactory<BufferedEventsInitializer> {
    private final DaggerProvider<AnalyticsEventBuffer> analyticsEventBufferProvider;

    public BufferedEventsInitializer_Factory(DaggerProvider<AnalyticsEventBuffer> daggerProvider) {
        this.analyticsEventBufferProvider = daggerProvider;
    }

    /**
     * Wraps the lazy buffer as a provider, so the buffer is resolved only when get runs.
     */
    public static BufferedEventsInitializer_Factory create(DaggerLazy<AnalyticsEventBuffer> daggerLazy) {
        return new BufferedEventsInitializer_Factory(DaggerProviders.provider(daggerLazy));
    }

    public static BufferedEventsInitializer_Factory create(DaggerProvider<AnalyticsEventBuffer> daggerProvider) {
        return new BufferedEventsInitializer_Factory(daggerProvider);
    }

    public static BufferedEventsInitializer newInstance(AnalyticsEventBuffer analyticsEventBuffer) {
        return new BufferedEventsInitializer(analyticsEventBuffer);
    }

    @Override
    public BufferedEventsInitializer get() {
        // The buffer is requested from its provider on every call.
        return newInstance(this.analyticsEventBufferProvider.get());
    }
}
