/*
 * Dagger factory for MenuServiceResolver: get() pulls one value from each of the two held
 * providers and hands them to the static newInstance, which passes them to the resolver's
 * constructor in the same order.
 */
package app.menu.display;

import app.menu.flags.MenuTempOfflineServiceTypeFlag;
import app.menu.mapper.ServiceTypeMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<MenuServiceResolver> {
    /**
     * Despite its name, this provider yields the ServiceTypeMapper, which is the first constructor
     * argument.
     */
    private final Provider<ServiceTypeMapper> sessionProvider;
    /**
     * Supplies the MenuTempOfflineServiceTypeFlag, which is the second constructor argument.
     */
    private final Provider<MenuTempOfflineServiceTypeFlag> configProvider;

    public SessionFactory(
            Provider<ServiceTypeMapper> provider, Provider<MenuTempOfflineServiceTypeFlag> provider2) {
        this.sessionProvider = provider;
        this.configProvider = provider2;
    }

    public static SessionFactory create(
            Provider<ServiceTypeMapper> provider, Provider<MenuTempOfflineServiceTypeFlag> provider2) {
        return new SessionFactory(provider, provider2);
    }

    public static MenuServiceResolver newInstance(ServiceTypeMapper sessionMapper, MenuTempOfflineServiceTypeFlag configProvider) {
        return new MenuServiceResolver(sessionMapper, configProvider);
    }

    @Override
    public MenuServiceResolver get() {
        // Both providers are read on every call and nothing is cached, so each call yields a new
        // resolver built from whatever the providers return at that moment.
        return newInstance(this.sessionProvider.get(), this.configProvider.get());
    }
}
