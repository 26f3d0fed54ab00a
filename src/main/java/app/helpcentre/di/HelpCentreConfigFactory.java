/*
 * Supplies HelpCentreAnalytics, whatever the Config in the class name suggests. get() resolves an
 * AnalyticsListener and an EventLogger from the two providers and passes them through the static
 * provide to HelpCentreModule.provideAnalytics. A null from the module throws NullPointerException
 * at checkNotNull.
 */
package app.helpcentre.di;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import help.analytics.HelpCentreAnalytics;

import logging.EventLogger;

import javax.inject.Provider;

public final class HelpCentreConfigFactory implements Factory<HelpCentreAnalytics> {

    private final Provider<AnalyticsListener> environment;
    private final Provider<EventLogger> storage;

    public HelpCentreConfigFactory(Provider<AnalyticsListener> environment,
                                   Provider<EventLogger> storage) {
        this.environment = environment;
        this.storage = storage;
    }

    public static HelpCentreConfigFactory create(Provider<AnalyticsListener> environment,
                                                 Provider<EventLogger> storage) {
        return new HelpCentreConfigFactory(environment, storage);
    }

    /**
     * Static so that the module call can be made with values already in hand. env is the
     * AnalyticsListener and storage is the EventLogger, in that order.
     */
    public static HelpCentreAnalytics provide(AnalyticsListener env, EventLogger storage) {
        return Preconditions.checkNotNull(HelpCentreModule.INSTANCE.provideAnalytics(env, storage));
    }

    @Override
    public HelpCentreAnalytics get() {
        return provide(environment.get(), storage.get());
    }
}
