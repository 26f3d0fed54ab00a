/*
 * Builds a SnowplowTracker by passing five dependencies, taken from providers, to
 * AnalyticsModule.providesSnowplowTracker. The constructor only stores the module and the
 * providers, so nothing is resolved until get(). get() reads every provider and hands the values
 * to the static providesSnowplowTracker helper, which calls the module and rejects a null result.
 * The two create overloads differ only in the provider type they accept.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.snowplowtracker.SnowplowFactory;
import com.renvalio.analytics.snowplowtracker.SnowplowTracker;
import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextsProvider;
import com.renvalio.di.features.FeatureSnowplowMigration;
import com.renvalio.di.features.SnowplowFeature;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_ProvidesSnowplowTrackerFactory implements Factory<SnowplowTracker> {
    /**
     * Module whose providesSnowplowTracker method builds the tracker on each get() call.
     */
    private final AnalyticsModule module;

    /**
     * Each provider is read only inside get(), never at construction, so a dependency is not
     * created until a tracker is requested.
     */
    private final Provider<SnowplowFactory> snowplowFactoryProvider;

    private final Provider<SnowplowFeature> featureProvider;

    private final Provider<FeatureSnowplowMigration> snowplowMigrationProvider;

    private final Provider<GlobalContextsProvider> globalContextsProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    public AnalyticsModule_ProvidesSnowplowTrackerFactory(AnalyticsModule module,
        Provider<SnowplowFactory> snowplowFactoryProvider,
        Provider<SnowplowFeature> featureProvider,
        Provider<FeatureSnowplowMigration> snowplowMigrationProvider,
        Provider<GlobalContextsProvider> globalContextsProvider,
        Provider<CrashLogger> crashLoggerProvider) {
        this.module = module;
        this.snowplowFactoryProvider = snowplowFactoryProvider;
        this.featureProvider = featureProvider;
        this.snowplowMigrationProvider = snowplowMigrationProvider;
        this.globalContextsProvider = globalContextsProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    /**
     * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
     * fields can hold the dagger.internal.Provider type.
     */
    public static AnalyticsModule_ProvidesSnowplowTrackerFactory create(AnalyticsModule module,
        javax.inject.Provider<SnowplowFactory> snowplowFactoryProvider,
        javax.inject.Provider<SnowplowFeature> featureProvider,
        javax.inject.Provider<FeatureSnowplowMigration> snowplowMigrationProvider,
        javax.inject.Provider<GlobalContextsProvider> globalContextsProvider,
        javax.inject.Provider<CrashLogger> crashLoggerProvider) {
        return new AnalyticsModule_ProvidesSnowplowTrackerFactory(module, Providers.asDaggerProvider(snowplowFactoryProvider), Providers.asDaggerProvider(featureProvider), Providers.asDaggerProvider(snowplowMigrationProvider), Providers.asDaggerProvider(globalContextsProvider), Providers.asDaggerProvider(crashLoggerProvider));
    }

    /**
     * Works with dependencies already resolved, without the providers. checkNotNullFromProvides
     * throws NullPointerException if the module returns null, so callers never receive a null
     * tracker.
     */
    public static SnowplowTracker providesSnowplowTracker(AnalyticsModule instance,
        SnowplowFactory snowplowFactory, SnowplowFeature feature,
        FeatureSnowplowMigration snowplowMigration, GlobalContextsProvider globalContextsProvider,
        CrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(instance.providesSnowplowTracker(snowplowFactory, feature, snowplowMigration, globalContextsProvider, crashLogger));
    }

    /**
     * Takes dagger.internal providers as they are, with no wrapping.
     */
    public static AnalyticsModule_ProvidesSnowplowTrackerFactory create(AnalyticsModule module,
        Provider<SnowplowFactory> snowplowFactoryProvider,
        Provider<SnowplowFeature> featureProvider,
        Provider<FeatureSnowplowMigration> snowplowMigrationProvider,
        Provider<GlobalContextsProvider> globalContextsProvider,
        Provider<CrashLogger> crashLoggerProvider) {
        return new AnalyticsModule_ProvidesSnowplowTrackerFactory(module, snowplowFactoryProvider, featureProvider, snowplowMigrationProvider, globalContextsProvider, crashLoggerProvider);
    }

    @Override
    public SnowplowTracker get() {
        // Java evaluates arguments left to right, so the providers are read in this order before
        // the module runs. This class caches nothing, so every call builds a new tracker through
        // the module.
        return providesSnowplowTracker(module, snowplowFactoryProvider.get(), featureProvider.get(), snowplowMigrationProvider.get(), globalContextsProvider.get(), crashLoggerProvider.get());
    }
}
