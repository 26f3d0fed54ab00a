package offers.di;

import factory.Factory;
import factory.Preconditions2;

import java.time.Clock;

/**
 * Static provider for the Clock passed into CardsRepository.
 */
public final class ClockModule implements Factory<Clock> {

    public static Clock provideClock() {
        Clock clock = OfferProviderModule.INSTANCE.provideClock();
        // A null clock from the module fails here rather than inside the repository.
        return Preconditions2.checkNotNullFromProvides(clock);
    }
}
