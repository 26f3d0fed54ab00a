/*
 * Supplies BootstrapPreferences by resolving three providers and passing the values to
 * AppModule.provideBootstrapPreferences each time one is requested. The constructor only stores
 * the module and the providers. get() reads the providers, and the static helper calls the module
 * and throws if it returns null.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import com.renvalio.di.BootstrapPreferences;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.preferences.AppPreferences;

/**
 * Supplies BootstrapPreferences built by AppModule from AppPreferences, a common
 * SharedPreferences instance and a CrashLogger.
 */
public final class AppModule_ProvideBootstrapPreferencesFactory implements Factory<BootstrapPreferences> {
    private final AppModule module;

    /**
     * Its value becomes the module method's first argument; the order of the get() arguments must
     * match the parameter order of provideBootstrapPreferences.
     */
    private final Provider<AppPreferences> renvaLioPreferencesProvider;

    private final Provider<SharedPreferences> commonSharedPreferencesProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    public AppModule_ProvideBootstrapPreferencesFactory(AppModule module,
        Provider<AppPreferences> renvaLioPreferencesProvider,
        Provider<SharedPreferences> commonSharedPreferencesProvider,
        Provider<CrashLogger> crashLoggerProvider) {
        this.module = module;
        this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
        this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider before it reaches the
     * constructor; otherwise the same as the overload below.
     */
    public static AppModule_ProvideBootstrapPreferencesFactory create(AppModule module,
        javax.inject.Provider<AppPreferences> renvaLioPreferencesProvider,
        javax.inject.Provider<SharedPreferences> commonSharedPreferencesProvider,
        javax.inject.Provider<CrashLogger> crashLoggerProvider) {
        return new AppModule_ProvideBootstrapPreferencesFactory(module, Providers.asDaggerProvider(renvaLioPreferencesProvider), Providers.asDaggerProvider(commonSharedPreferencesProvider), Providers.asDaggerProvider(crashLoggerProvider));
    }

    /**
     * A null return from the module becomes a NullPointerException here rather than later in
     * whatever consumes the preferences.
     */
    public static BootstrapPreferences provideBootstrapPreferences(AppModule instance,
        AppPreferences renvaLioPreferences, SharedPreferences commonSharedPreferences,
        CrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(instance.provideBootstrapPreferences(renvaLioPreferences, commonSharedPreferences, crashLogger));
    }

    public static AppModule_ProvideBootstrapPreferencesFactory create(AppModule module,
        Provider<AppPreferences> renvaLioPreferencesProvider,
        Provider<SharedPreferences> commonSharedPreferencesProvider,
        Provider<CrashLogger> crashLoggerProvider) {
        // Passes the dagger.internal providers through unchanged.
        return new AppModule_ProvideBootstrapPreferencesFactory(module, renvaLioPreferencesProvider, commonSharedPreferencesProvider, crashLoggerProvider);
    }

    @Override
    public BootstrapPreferences get() {
        // Each call reads all three providers again and runs the module method again; this class
        // holds no instance, so two calls give two results unless the component wraps this factory
        // in a scope.
        return provideBootstrapPreferences(module, renvaLioPreferencesProvider.get(), commonSharedPreferencesProvider.get(), crashLoggerProvider.get());
    }
}
