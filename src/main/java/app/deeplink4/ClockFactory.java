package app.deeplink4;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import java.time.Clock;

import dagger.internal.Factory;

/**
 * Returns the module's clock and fails if it provides null.
 */
public final class ClockFactory implements Factory<Clock> {
  public static Clock provideClock() {
    return checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideClock());
  }
}
