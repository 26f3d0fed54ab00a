/*
 * Hands out new DeliveryCodeMapper objects, which take no dependencies, from a single shared
 * holder instance.
 */
package app.orders.status;

import dagger.internal.Factory;

public final class DeliveryCodeMapper_Factory implements Factory<DeliveryCodeMapper> {
  @Override
  public DeliveryCodeMapper get() {
    // Only the holder is shared; each get() still returns a distinct mapper.
    return newInstance();
  }

  public static DeliveryCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryCodeMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryCodeMapper newInstance() {
    return new DeliveryCodeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched by create() or getInstance().
     */
    private static final DeliveryCodeMapper_Factory INSTANCE = new DeliveryCodeMapper_Factory();
  }
}
