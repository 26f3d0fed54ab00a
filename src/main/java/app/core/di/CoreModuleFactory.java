package app.core.di;

import app.analytics2.AnalyticsListener;
import app.crashlog.TimeProvider;
import app.format.MoneyFormatter;
import lv0.a_2;
import ws0.e_2;

/**
 * Builds RestaurantAnalytics from the analytics listener, money formatter and time provider. The
 * field names (client, storage, cache) do not describe these types.
 */
public final class CoreModuleFactory implements e_2<RestaurantAnalytics> {
    private final a_2<AnalyticsListener> clientProvider;
    private final a_2<MoneyFormatter> storageProvider;
    private final a_2<TimeProvider> cacheProvider;

    public CoreModuleFactory(a_2<AnalyticsListener> provider,
            a_2<MoneyFormatter> provider2,
            a_2<TimeProvider> provider3) {
        this.clientProvider = provider;
        this.storageProvider = provider2;
        this.cacheProvider = provider3;
    }

    public static CoreModuleFactory create(a_2<AnalyticsListener> provider,
            a_2<MoneyFormatter> provider2,
            a_2<TimeProvider> provider3) {
        return new CoreModuleFactory(provider, provider2, provider3);
    }

    public static RestaurantAnalytics newInstance(AnalyticsListener analyticsClient,
            MoneyFormatter moneyFormatter,
            TimeProvider timeProvider) {
        return new RestaurantAnalytics(analyticsClient, moneyFormatter, timeProvider);
    }

    @Override
    public RestaurantAnalytics get() {
        // The argument order is listener, formatter, time, the same as the constructor.
        return newInstance(this.clientProvider.get(), this.storageProvider.get(),
                this.cacheProvider.get());
    }
}
