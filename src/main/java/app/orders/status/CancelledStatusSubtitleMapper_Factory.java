/*
 * Hands out new CancelledStatusSubtitleMapper objects, which need no dependencies, through one
 * lazily created holder instance.
 */
package app.orders.status;

import dagger.internal.Factory;

public final class CancelledStatusSubtitleMapper_Factory implements Factory<CancelledStatusSubtitleMapper> {
  @Override
  public CancelledStatusSubtitleMapper get() {
    return newInstance();
  }

  public static CancelledStatusSubtitleMapper_Factory create() {
    // create() and getInstance() both return the same shared holder, never a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CancelledStatusSubtitleMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelledStatusSubtitleMapper newInstance() {
    return new CancelledStatusSubtitleMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder; JVM class initialisation makes that happen once, even
     * across threads.
     */
    private static final CancelledStatusSubtitleMapper_Factory INSTANCE = new CancelledStatusSubtitleMapper_Factory();
  }
}
