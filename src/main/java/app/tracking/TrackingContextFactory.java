/*
 * Supplies TimestampProvider objects. getInstance() returns one shared factory from a holder class
 * loaded on first use, while create() and get() build a new TimestampProvider on every call.
 */
package app.tracking;

public final class TrackingContextFactory implements dagger.internal.Factory<TimestampProvider> {
  private static final class SingletonHolder {
    private static final TrackingContextFactory INSTANCE = new TrackingContextFactory();

    static TrackingContextFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }

  public static TrackingContextFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static TimestampProvider create() {
    return new TimestampProvider();
  }

  @Override
  public TimestampProvider get() {
    // Nothing is cached, so each injection receives its own provider.
    return create();
  }
}
