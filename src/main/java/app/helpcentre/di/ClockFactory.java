package app.helpcentre.di;

import garleren.config.CustomerServiceConfig;

import factory.Factory;
import factory.Preconditions2;

import java.time.Clock;

import provider.Provider;

/**
 * The Clock is derived from CustomerServiceConfig by AnalyticsModule. Each get call builds a new
 * one unless the binding is scoped.
 */
public final class ClockFactory implements Factory<Clock> {

    private final Provider<CustomerServiceConfig> clockConfig;

    public ClockFactory(Provider<CustomerServiceConfig> clockConfig) {
        this.clockConfig = clockConfig;
    }

    public static ClockFactory create(Provider<CustomerServiceConfig> clockConfig) {
        return new ClockFactory(clockConfig);
    }

    public static Clock provide(CustomerServiceConfig clockConfig) {
        // A null clock fails here at creation.
        return Preconditions2.checkNotNull(AnalyticsModule.INSTANCE.provideClock(clockConfig));
    }

    @Override
    public Clock get() {
        return provide(clockConfig.get());
    }
}
