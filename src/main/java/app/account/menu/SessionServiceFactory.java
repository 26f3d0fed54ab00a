package app.account.menu;

import app.format.MoneyFormatter;
import app.variant.BrandNameResourcePicker;

import lv0.a_2;

import ws0.e_2;

/**
 * Factory for SettingsSectionMapper. Only the MoneyFormatter is resolved on each get(); the
 * BrandNameResourcePicker provider is passed on unresolved, so the mapper decides when to read it.
 */
public final class SessionServiceFactory implements e_2<SettingsSectionMapper> {
    private final a_2<MoneyFormatter> sessionProvider;
    private final a_2<BrandNameResourcePicker> configProvider;

    public SessionServiceFactory(a_2<MoneyFormatter> sessionProvider, a_2<BrandNameResourcePicker> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static SessionServiceFactory create(a_2<MoneyFormatter> sessionProvider, a_2<BrandNameResourcePicker> configProvider) {
        return new SessionServiceFactory(sessionProvider, configProvider);
    }

    public static SettingsSectionMapper createInstance(MoneyFormatter sessionProvider, a_2<BrandNameResourcePicker> configProvider) {
        return new SettingsSectionMapper(sessionProvider, configProvider);
    }

    @Override
    public SettingsSectionMapper get() {
        // Calls sessionProvider.get() on every call, so each get() builds a new
        // SettingsSectionMapper.
        return createInstance(sessionProvider.get(), configProvider);
    }
}
