/*
 * Builds the AcceptHeadersInterceptor from SharedPreferences, the app configuration and the
 * country code via provideRestApiHeadersInterceptor on NetworkModule. Each get() resolves all
 * three providers left to right and passes them, with the held module, to the static provide.
 * provide turns a null interceptor into a NullPointerException. It shares its SharedPreferences
 * dependency type with PreferenceStorageFactory, the other interceptor factory built on
 * preferences in this package.
 */
package app.di4;

import android.content.SharedPreferences;
import app.experiments.AcceptHeadersInterceptor;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<AcceptHeadersInterceptor> {
    private final NetworkModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<AppConfiguration> configProvider;
    /**
     * Supplies the CountryCode, the last argument to the module method.
     */
    private final Provider<CountryCode> stateProvider;

    public PreferencesStoreFactory(NetworkModule networkModule, Provider<SharedPreferences> provider, Provider<AppConfiguration> provider2, Provider<CountryCode> provider3) {
        this.module = networkModule;
        this.preferencesProvider = provider;
        this.configProvider = provider2;
        this.stateProvider = provider3;
    }

    public static PreferencesStoreFactory create(NetworkModule networkModule, Provider<SharedPreferences> provider, Provider<AppConfiguration> provider2, Provider<CountryCode> provider3) {
        return new PreferencesStoreFactory(networkModule, provider, provider2, provider3);
    }

    public static AcceptHeadersInterceptor provide(NetworkModule networkModule, SharedPreferences sharedPreferences, AppConfiguration appConfiguration, CountryCode countryCode) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideRestApiHeadersInterceptor(sharedPreferences, appConfiguration, countryCode));
    }

    @Override // javax.inject.Provider
    public AcceptHeadersInterceptor get() {
        // The providers are read again on each call, so every interceptor built gets whatever
        // values they return at that moment.
        return provide(this.module, this.preferencesProvider.get(), this.configProvider.get(), this.stateProvider.get());
    }
}
