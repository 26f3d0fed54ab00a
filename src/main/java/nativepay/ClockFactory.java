/*
 * Supplies the Clock from NativePayFragmentModule.INSTANCE.provideClock and throws a
 * NullPointerException if that returns null. The factory has no fields, so create() always returns
 * the one instance held lazily in InstanceHolder.
 */
package nativepay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

public final class ClockFactory implements Factory<Clock> {
    @Override
    public Clock get() {
        return provideClock();
    }

    public static ClockFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Clock provideClock() {
        return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.provideClock());
    }

    private static final class InstanceHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();

        static ClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
