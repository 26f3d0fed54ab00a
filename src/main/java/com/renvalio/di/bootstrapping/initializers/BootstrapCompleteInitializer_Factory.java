/*
 * Produces BootstrapCompleteInitializer instances, each built around a CrashLogger read from a
 * provider when get() is called.
 */
package com.renvalio.di.bootstrapping.initializers;

import app.crashlog.CrashLogger;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BootstrapCompleteInitializer_Factory implements Factory<BootstrapCompleteInitializer> {
    private final Provider<CrashLogger> crashLoggerProvider;

    /**
     * The CrashLogger provider is stored and not called here.
     */
    public BootstrapCompleteInitializer_Factory(Provider<CrashLogger> daggerProvider) {
        this.crashLoggerProvider = daggerProvider;
    }

    /**
     * Adapts a javax.inject provider before delegating to the constructor.
     */
    public static BootstrapCompleteInitializer_Factory create(javax.inject.Provider<CrashLogger> daggerLazy) {
        return new BootstrapCompleteInitializer_Factory(Providers.provider(daggerLazy));
    }

    public static BootstrapCompleteInitializer_Factory create(Provider<CrashLogger> daggerProvider) {
        return new BootstrapCompleteInitializer_Factory(daggerProvider);
    }

    /**
     * Used by get(), and also usable directly with a CrashLogger.
     */
    public static BootstrapCompleteInitializer newInstance(CrashLogger crashLogger) {
        return new BootstrapCompleteInitializer(crashLogger);
    }

    /**
     * Resolves the CrashLogger and builds a new initializer on each call.
     */
    @Override
    public BootstrapCompleteInitializer get() {
        return newInstance(this.crashLoggerProvider.get());
    }
}
