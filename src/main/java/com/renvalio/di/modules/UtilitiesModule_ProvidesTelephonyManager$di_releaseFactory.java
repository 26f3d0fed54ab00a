/*
 * Hands a TelephonyManager to the dependency graph. get() takes the Application from its provider
 * and passes it, with the stored UtilitiesModule, to the static
 * providesTelephonyManager$di_release. That method asks the module for the manager and refuses a
 * null. The create overloads build the factory either from javax.inject providers, which are
 * wrapped first, or from Dagger providers, which are used as given.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory implements Factory<TelephonyManager> {
    /**
     * Builds the manager; it is reused across calls while the Application is fetched fresh each
     * time.
     */
    private final UtilitiesModule module;

    private final Provider<Application> applicationProvider;

    public UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(UtilitiesModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TelephonyManager get() {
        // The Application is fetched again on every call, and this factory keeps no
        // TelephonyManager of its own.
        return providesTelephonyManager$di_release(module, applicationProvider.get());
    }

    public static UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory create(
            UtilitiesModule module, javax.inject.Provider<Application> applicationProvider) {
        // asDaggerProvider adapts the javax.inject provider to the Dagger type the field needs.
        return new UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider));
    }

    public static TelephonyManager providesTelephonyManager$di_release(UtilitiesModule instance,
            Application application) {
        // The module result goes through Preconditions.checkNotNullFromProvides, as in the other module-backed factories here.
        return Preconditions.checkNotNullFromProvides(instance.providesTelephonyManager$di_release(application));
    }

    public static UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory create(
            UtilitiesModule module, Provider<Application> applicationProvider) {
        // A Dagger provider matches this overload instead of the javax one, so it is stored
        // without wrapping.
        return new UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(module, applicationProvider);
    }
}
