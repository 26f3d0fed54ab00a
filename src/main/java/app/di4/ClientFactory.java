/*
 * Creates ConfigPreferences from the Application and a ConfigStore by delegating to provideConfig
 * on the held ConfigModule. get() resolves both providers on each call and routes through the
 * static provide, which also serves callers that already hold the two values.
 */
package app.di4;

import android.app.Application;
import app.preferences.ConfigPreferences;
import app.preferences.ConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<ConfigPreferences> {
    private final ConfigModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<ConfigStore> configProvider;

    public ClientFactory(ConfigModule configModule, Provider<Application> provider, Provider<ConfigStore> provider2) {
        this.module = configModule;
        this.applicationProvider = provider;
        this.configProvider = provider2;
    }

    public static ClientFactory create(ConfigModule configModule, Provider<Application> provider, Provider<ConfigStore> provider2) {
        return new ClientFactory(configModule, provider, provider2);
    }

    public static ConfigPreferences provide(ConfigModule configModule, Application application, ConfigStore configStore) {
        // A null from provideConfig becomes a NullPointerException here instead of reaching
        // injection sites.
        return Preconditions.checkNotNullFromProvides(configModule.provideConfig(application, configStore));
    }

    @Override // javax.inject.Provider
    public ConfigPreferences get() {
        // The Application is requested before the ConfigStore because Java evaluates arguments
        // left to right.
        return provide(this.module, this.applicationProvider.get(), this.configProvider.get());
    }
}
