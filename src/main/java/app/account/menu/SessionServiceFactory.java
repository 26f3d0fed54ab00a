/*
 * Builds a SettingsSectionMapper for Dagger from a MoneyFormatter and a BrandNameResourcePicker.
 * The formatter is resolved when get() runs, but the picker is handed over as its provider, so
 * get() never obtains a picker itself.
 */
package app.account.menu;

import app.format.MoneyFormatter;
import app.variant.BrandNameResourcePicker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionServiceFactory implements Factory<SettingsSectionMapper> {
    private final Provider<MoneyFormatter> sessionProvider;
    private final Provider<BrandNameResourcePicker> configProvider;

    public SessionServiceFactory(Provider<MoneyFormatter> sessionProvider, Provider<BrandNameResourcePicker> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static SessionServiceFactory create(Provider<MoneyFormatter> sessionProvider, Provider<BrandNameResourcePicker> configProvider) {
        return new SessionServiceFactory(sessionProvider, configProvider);
    }

    /**
     * The picker parameter is a Provider rather than an instance, so code calling this static
     * method directly must pass a provider as well.
     */
    public static SettingsSectionMapper createInstance(MoneyFormatter sessionProvider, Provider<BrandNameResourcePicker> configProvider) {
        return new SettingsSectionMapper(sessionProvider, configProvider);
    }

    @Override
    public SettingsSectionMapper get() {
        // Only sessionProvider.get() runs here, and configProvider is passed on unresolved.
        return createInstance(sessionProvider.get(), configProvider);
    }
}
