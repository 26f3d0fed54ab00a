package app.di4;

import app.experiments.ConversationNetworkInterceptor;
import appconfig.AppComponentConfig;
import factory.Factory;
import factory.Preconditions2;
import provider.Provider;

/**
 * Supplies the ConversationNetworkInterceptor from NetworkModule, configured by
 * AppComponentConfig.
 */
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

    /**
     * provideConversationNetworkInterceptor must not return null. The check throws if it does.
     */
    public static ConversationNetworkInterceptor provide(NetworkModule networkModule, AppComponentConfig appComponentConfig) {
        return Preconditions2.checkNotNullFromProvides(networkModule.provideConversationNetworkInterceptor(appComponentConfig));
    }

    @Override // provider.Provider
    public ConversationNetworkInterceptor get() {
        // The component config is resolved on every call.
        return provide(this.module, this.settingsProvider.get());
    }
}
