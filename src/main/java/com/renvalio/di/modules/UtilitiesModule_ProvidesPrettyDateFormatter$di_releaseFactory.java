/*
 * Supplies a PrettyDateFormatter to the dependency graph by having UtilitiesModule build one from
 * an Application and an AppLocaleManager. Each get() fetches both inputs from their providers and
 * passes them, with the stored module, to the static providesPrettyDateFormatter$di_release. That
 * method asks the module for the formatter and rejects a null result with a NullPointerException.
 * The two create overloads differ only in whether the incoming providers must first be adapted to
 * Dagger's own Provider type.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import dates.PrettyDateFormatter;

import locale.AppLocaleManager;

import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory implements Factory<PrettyDateFormatter> {
    /**
     * The module does the actual construction; this one instance is held for the factory's
     * lifetime and reused on every get().
     */
    private final UtilitiesModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<AppLocaleManager> appLocaleManagerProvider;

    public UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(UtilitiesModule module,
            Provider<Application> applicationProvider,
            Provider<AppLocaleManager> appLocaleManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.appLocaleManagerProvider = appLocaleManagerProvider;
    }

    @Override
    public PrettyDateFormatter get() {
        // Nothing is cached here, so every call fetches both inputs again and asks the module
        // again. Java evaluates arguments left to right, so the Application provider runs before
        // the locale manager provider.
        return providesPrettyDateFormatter$di_release(module, applicationProvider.get(), appLocaleManagerProvider.get());
    }

    public static UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory create(
            UtilitiesModule module, javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<AppLocaleManager> appLocaleManagerProvider) {
        // Providers.asDaggerProvider adapts each javax.inject.Provider so it fits the Dagger
        // Provider fields; the wrapper defers to the original provider for every value.
        return new UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(appLocaleManagerProvider));
    }

    /**
     * Static, so code that already holds the module and both inputs gets the same null-checked
     * result without going through providers.
     */
    public static PrettyDateFormatter providesPrettyDateFormatter$di_release(UtilitiesModule instance,
            Application application, AppLocaleManager appLocaleManager) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned; callers get whatever
        // that call yields.
        return Preconditions.checkNotNullFromProvides(instance.providesPrettyDateFormatter$di_release(application, appLocaleManager));
    }

    /**
     * A dagger.internal.Provider argument selects this more specific overload, and the providers
     * are stored as given, without another wrapper.
     */
    public static UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory create(
            UtilitiesModule module, Provider<Application> applicationProvider,
            Provider<AppLocaleManager> appLocaleManagerProvider) {
        return new UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(module, applicationProvider, appLocaleManagerProvider);
    }
}
