/*
 * Assembles a GoogleTracker from three provided inputs: a Context, a GTMContainerService and an
 * AnalyticsParams-to-GoogleAnalyticsParams converter. All three go to
 * TrackingManagerModule.provideGoogleTracker. The service provider matches the Gtm service
 * factory's output and the converter provider matches the Google converter factory's output, so
 * both factories in this package can feed this one. A null tracker raises NullPointerException.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.params.converter.AnalyticsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideGoogleTrackerFactory implements Factory<GoogleTracker> {
    private final TrackingManagerModule module;
    private final Provider<Context> contextProvider;
    /**
     * Fetched on every get(), so the service passed to the module is whatever this provider
     * returns at that call.
     */
    private final Provider<GTMContainerService> gtmServiceProvider;
    private final Provider<AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams>> converterProvider;

    public TrackingManagerModule_ProvideGoogleTrackerFactory(TrackingManagerModule module, Provider<Context> contextProvider, Provider<GTMContainerService> gtmServiceProvider, Provider<AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams>> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gtmServiceProvider = gtmServiceProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public GoogleTracker get() {
        // Providers are queried left to right: context, then GTM service, then converter, and only
        // then is the module called. An exception from any provider stops the later ones and the
        // module call. A null result throws with the given message.
        return Preconditions.checkNotNull(this.module.provideGoogleTracker(this.contextProvider.get(), this.gtmServiceProvider.get(), this.converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrackingManagerModule_ProvideGoogleTrackerFactory create(TrackingManagerModule module, Provider<Context> contextProvider, Provider<GTMContainerService> gtmServiceProvider, Provider<AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams>> converterProvider) {
        return new TrackingManagerModule_ProvideGoogleTrackerFactory(module, contextProvider, gtmServiceProvider, converterProvider);
    }

    /**
     * Takes all three dependencies as ready objects, skipping the providers, with the same null
     * check on the returned tracker.
     */
    public static GoogleTracker proxyProvideGoogleTracker(TrackingManagerModule instance, Context context, GTMContainerService gtmService, AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams> converter) {
        return Preconditions.checkNotNull(instance.provideGoogleTracker(context, gtmService, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
