package app.checkout3;

import java.time.Clock;

import factory.Factory;
import factory.Preconditions2;

/**
 * Supplies a java.time Clock from CheckoutModule.
 */
public final class ClockFactory implements Factory<Clock> {
  public static Clock provide() {
    // A null clock is rejected.
    return Preconditions2.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideClock());
  }
}
