/*
 * Produces the ConversationNetworkInterceptor by handing the component configuration to
 * provideConversationNetworkInterceptor on NetworkModule. get() resolves the configuration on
 * every call and passes it, with the stored module, through the static provide.
 */
package app.di4;

import app.experiments.ConversationNetworkInterceptor;
import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory3 implements Factory<ConversationNetworkInterceptor> {
    private final NetworkModule module;
    private final Provider<AppComponentConfig> settingsProvider;

    public StorageFactory3(NetworkModule networkModule, Provider<AppComponentConfig> provider) {
        this.module = networkModule;
        this.settingsProvider = provider;
    }

    public static StorageFactory3 create(NetworkModule networkModule, Provider<AppComponentConfig> provider) {
        return new StorageFactory3(networkModule, provider);
    }

    public static ConversationNetworkInterceptor provide(NetworkModule networkModule, AppComponentConfig appComponentConfig) {
        // Dagger's check throws NullPointerException if the module returns no interceptor, so null
        // is never injected where this value is needed.
        return Preconditions.checkNotNullFromProvides(networkModule.provideConversationNetworkInterceptor(appComponentConfig));
    }

    @Override // javax.inject.Provider
    public ConversationNetworkInterceptor get() {
        return provide(this.module, this.settingsProvider.get());
    }
}
