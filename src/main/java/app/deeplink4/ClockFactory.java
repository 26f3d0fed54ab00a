/*
 * Supplies the module's Clock on each call, throwing NullPointerException when the module returns
 * null.
 */
package app.deeplink4;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import java.time.Clock;


public final class ClockFactory {
  public static Clock provideClock() {
    return checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideClock());
  }
}
