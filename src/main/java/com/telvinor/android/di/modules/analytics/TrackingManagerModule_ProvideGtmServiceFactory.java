/*
 * Produces the GTMContainerService by fetching a Context from its provider and passing it to
 * TrackingManagerModule.provideGtmService. The result type is the service that the Google tracker
 * factory in this package draws through its service provider. A null service from the module
 * becomes a NullPointerException.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideGtmServiceFactory implements Factory<GTMContainerService> {
    private final TrackingManagerModule module;
    /**
     * Read on each get(); the module receives whatever context the provider supplies at that
     * moment.
     */
    private final Provider<Context> contextProvider;

    public TrackingManagerModule_ProvideGtmServiceFactory(TrackingManagerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GTMContainerService get() {
        // The context is resolved before the module runs, so a provider failure keeps the module
        // from being called.
        return Preconditions.checkNotNull(this.module.provideGtmService(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideGtmServiceFactory create(TrackingManagerModule module, Provider<Context> contextProvider) {
        return new TrackingManagerModule_ProvideGtmServiceFactory(module, contextProvider);
    }

    /**
     * Caller-supplied context replaces the provider lookup; the null rule is unchanged.
     */
    public static GTMContainerService proxyProvideGtmService(TrackingManagerModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideGtmService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
