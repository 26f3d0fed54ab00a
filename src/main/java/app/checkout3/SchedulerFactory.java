/*
 * Dagger factory with no inputs that returns the Clock2 from CheckoutModule's provideTimeProvider,
 * rejecting a null result.
 */
package app.checkout3;

import app.datetime.Clock2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<Clock2> {
  @Override
  public Clock2 get() {
    return provide();
  }

  public static Clock2 provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideTimeProvider());
  }
}
