/*
 * Wraps an EventLogger in a new SmartLockLogger, taken from a provider in get() or passed directly
 * to create().
 */
package di.generic;

import dagger.internal.Factory;
import javax.inject.Provider;
import logging.EventLogger;

public final class WrapperFactory implements Factory<SmartLockLogger> {

    private final Provider<EventLogger> eventLoggerProvider;

    public WrapperFactory(Provider<EventLogger> eventLoggerProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public SmartLockLogger get() {
        // Each call resolves the logger again and returns a new SmartLockLogger; nothing is
        // cached.
        return create(eventLoggerProvider.get());
    }

    public static WrapperFactory of(Provider<EventLogger> eventLoggerProvider) {
        return new WrapperFactory(eventLoggerProvider);
    }

    public static SmartLockLogger create(EventLogger eventLogger) {
        return new SmartLockLogger(eventLogger);
    }

}
