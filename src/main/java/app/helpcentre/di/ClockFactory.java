/*
 * Supplies a java.time.Clock to the Dagger graph: get() pulls a CustomerServiceConfig from its
 * provider and hands it to the static provide, which delegates to AnalyticsModule.provideClock and
 * throws NullPointerException if that returns null.
 */
package app.helpcentre.di;

import garleren.config.CustomerServiceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

public final class ClockFactory implements Factory<Clock> {

    private final Provider<CustomerServiceConfig> clockConfig;

    public ClockFactory(Provider<CustomerServiceConfig> clockConfig) {
        this.clockConfig = clockConfig;
    }

    public static ClockFactory create(Provider<CustomerServiceConfig> clockConfig) {
        return new ClockFactory(clockConfig);
    }

    public static Clock provide(CustomerServiceConfig clockConfig) {
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideClock(clockConfig));
    }

    @Override
    public Clock get() {
        return provide(clockConfig.get());
    }
}
