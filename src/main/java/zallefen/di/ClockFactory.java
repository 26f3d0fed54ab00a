/*
 * Supplies a java.time.Clock to the dependency graph by reading ClockProvider.INSTANCE on every
 * get(). One shared factory instance is created on first use through Holder.
 */
package zallefen.di;

import java.time.Clock;

import app.menu.di.ClockProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static ClockFactory create() {
    return Holder.getInstance();
  }

  public static Clock provideClock() {
    // A null clock throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(ClockProvider.INSTANCE.getClock());
  }

  private static final class Holder {
    private static final ClockFactory INSTANCE = new ClockFactory();

    static ClockFactory getInstance() {
      return INSTANCE;
    }
  }
}
