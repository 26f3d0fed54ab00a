/*
 * A Dagger factory that builds RestaurantAnalytics from an analytics listener, a money formatter
 * and a time provider. get() reads each provider on every call and passes the values in
 * constructor order to newInstance, so each call builds a new instance. create and newInstance are
 * static entry points for building the factory or the object directly.
 */
package app.core.di;

import app.analytics2.AnalyticsListener;
import app.crashlog.TimeProvider;
import app.format.MoneyFormatter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreModuleFactory implements Factory<RestaurantAnalytics> {
    /**
     * The field names do not follow the types: clientProvider holds the analytics listener,
     * storageProvider the money formatter and cacheProvider the time provider.
     */
    private final Provider<AnalyticsListener> clientProvider;
    private final Provider<MoneyFormatter> storageProvider;
    private final Provider<TimeProvider> cacheProvider;

    public CoreModuleFactory(Provider<AnalyticsListener> provider,
            Provider<MoneyFormatter> provider2,
            Provider<TimeProvider> provider3) {
        this.clientProvider = provider;
        this.storageProvider = provider2;
        this.cacheProvider = provider3;
    }

    public static CoreModuleFactory create(Provider<AnalyticsListener> provider,
            Provider<MoneyFormatter> provider2,
            Provider<TimeProvider> provider3) {
        return new CoreModuleFactory(provider, provider2, provider3);
    }

    public static RestaurantAnalytics newInstance(AnalyticsListener analyticsClient,
            MoneyFormatter moneyFormatter,
            TimeProvider timeProvider) {
        return new RestaurantAnalytics(analyticsClient, moneyFormatter, timeProvider);
    }

    @Override
    public RestaurantAnalytics get() {
        return newInstance(this.clientProvider.get(), this.storageProvider.get(),
                this.cacheProvider.get());
    }
}
