/*
 * Dagger factory for DiscountItemMapper, which needs no dependencies. One shared factory serves
 * all callers, and each get returns a new mapper.
 */
package app.orders.mapper2;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<DiscountItemMapper> {
  @Override
  public DiscountItemMapper get() {
    return newInstance();
  }

  public static OrderFactory getInstance() {
    return Holder.getInstance();
  }

  public static DiscountItemMapper newInstance() {
    return new DiscountItemMapper();
  }

  /**
   * Holder idiom: the JVM creates the single factory on the first getInstance call, and class
   * initialisation is thread-safe.
   */
  private static final class Holder {
    private static final OrderFactory instance=new OrderFactory();

    static OrderFactory getInstance() {
      return instance;
    }
  }
}
