package offers.di;

import dagger.internal.Preconditions;

import java.time.Clock;

/**
 * Static provider for the Clock passed into TimeWindowCardFilter.
 */
public final class ClockModule {

    public static Clock provideClock() {
        Clock clock = OfferProviderModule.INSTANCE.provideClock();
        // A null clock from the module fails here rather than inside the repository.
        return Preconditions.checkNotNullFromProvides(clock);
    }
}
