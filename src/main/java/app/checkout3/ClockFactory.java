/*
 * Dagger factory with no inputs that returns the java.time.Clock from CheckoutModule's
 * provideClock, rejecting a null result.
 */
package app.checkout3;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provide();
  }

  public static Clock provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideClock());
  }
}
