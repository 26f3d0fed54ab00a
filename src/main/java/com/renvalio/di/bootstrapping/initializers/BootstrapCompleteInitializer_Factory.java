package com.renvalio.di.bootstrapping.initializers;

import app.crashlog.CrashLogger;

import inject.DaggerLazy;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Builds a new BootstrapCompleteInitializer on every get from the crash logger provider.
 */
public final class BootstrapCompleteInitializer_Factory implements DaggerFactory<BootstrapCompleteInitializer> {
    private final DaggerProvider<CrashLogger> crashLoggerProvider;

    public BootstrapCompleteInitializer_Factory(DaggerProvider<CrashLogger> daggerProvider) {
        this.crashLoggerProvider = daggerProvider;
    }

    /**
     * Wraps the lazy crash logger as a provider; the logger is resolved only when get runs.
     */
    public static BootstrapCompleteInitializer_Factory create(DaggerLazy<CrashLogger> daggerLazy) {
        return new BootstrapCompleteInitializer_Factory(DaggerProviders.provider(daggerLazy));
    }

    public static BootstrapCompleteInitializer_Factory create(DaggerProvider<CrashLogger> daggerProvider) {
        return new BootstrapCompleteInitializer_Factory(daggerProvider);
    }

    public static BootstrapCompleteInitializer newInstance(CrashLogger crashLogger) {
        return new BootstrapCompleteInitializer(crashLogger);
    }

    @Override
    public BootstrapCompleteInitializer get() {
        // A fresh crash logger lookup happens on each call.
        return newInstance(this.crashLoggerProvider.get());
    }
}
