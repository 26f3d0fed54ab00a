/*
 * Supplies an AdjustmentType by calling its constructor directly with a SettingsApi, a t_2 and a
 * ZendeskComponentConfig taken from three providers. get() resolves them in that order and builds
 * a fresh object on every call. ProviderWrapperFactory takes an AdjustmentType provider, so this
 * output can flow into SearchItemsMediator creation.
 */
package settings.factory;

import com.squareup.moshi.t_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.support.di.ZendeskComponentConfig;

import zendesk.android.settings.internal.SettingsApi;

public final class SettingsFactory implements Factory<AdjustmentType> {

    /**
     * settingsFetcher holds a ZendeskComponentConfig provider. All three values are passed
     * positionally, in declaration order.
     */
    private final Provider<SettingsApi> settingsApi;
    private final Provider<t_2> moshi;
    private final Provider<ZendeskComponentConfig> settingsFetcher;

    public SettingsFactory(Provider<SettingsApi> settingsApi, Provider<t_2> moshi, Provider<ZendeskComponentConfig> settingsFetcher) {
        this.settingsApi = settingsApi;
        this.moshi = moshi;
        this.settingsFetcher = settingsFetcher;
    }

    public static SettingsFactory create(Provider<SettingsApi> settingsApi, Provider<t_2> moshi, Provider<ZendeskComponentConfig> settingsFetcher) {
        return new SettingsFactory(settingsApi, moshi, settingsFetcher);
    }

    public static AdjustmentType provide(SettingsApi settingsApi, t_2 moshi, ZendeskComponentConfig settingsFetcher) {
        return new AdjustmentType(settingsApi, moshi, settingsFetcher);
    }

    @Override
    public AdjustmentType get() {
        return provide(settingsApi.get(), moshi.get(), settingsFetcher.get());
    }
}
