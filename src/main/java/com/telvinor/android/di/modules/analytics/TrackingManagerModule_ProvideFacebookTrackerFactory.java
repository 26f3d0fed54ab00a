/*
 * Creates a FacebookTracker by fetching a Context from its provider and passing it to
 * TrackingManagerModule.provideFacebookTracker. Unlike the tracker factories in this package that
 * take converters, this one depends on the context alone. A null tracker from the module raises
 * NullPointerException instead of being returned.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.facebook.FacebookTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideFacebookTrackerFactory implements Factory<FacebookTracker> {
    private final TrackingManagerModule module;
    /**
     * Read on every get(), so the context used is whatever the provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    public TrackingManagerModule_ProvideFacebookTrackerFactory(TrackingManagerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FacebookTracker get() {
        // The context is fetched first; if its provider throws, the module is never reached.
        return Preconditions.checkNotNull(this.module.provideFacebookTracker(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideFacebookTrackerFactory create(TrackingManagerModule module, Provider<Context> contextProvider) {
        return new TrackingManagerModule_ProvideFacebookTrackerFactory(module, contextProvider);
    }

    /**
     * Caller supplies the context directly, skipping the provider, with the same null check.
     */
    public static FacebookTracker proxyProvideFacebookTracker(TrackingManagerModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideFacebookTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
