/*
 * Dagger factory for OrderRouteActivityMapper, which needs no dependencies. One shared factory
 * serves all callers, and each get returns a new mapper.
 */
package app.orders.mapper2;

import dagger.internal.Factory;

public final class ParcelFactory implements Factory<OrderRouteActivityMapper> {
  @Override
  public OrderRouteActivityMapper get() {
    return newInstance();
  }

  public static ParcelFactory getInstance() {
    return Holder.getInstance();
  }

  public static OrderRouteActivityMapper newInstance() {
    return new OrderRouteActivityMapper();
  }

  /**
   * Holder idiom: the JVM creates the single factory on the first getInstance call, and class
   * initialisation is thread-safe.
   */
  private static final class Holder {
    private static final ParcelFactory instance=new ParcelFactory();

    static ParcelFactory getInstance() {
      return instance;
    }
  }
}
