/*
 * Dagger factory for DineInInformationMapper, which takes no dependencies. One shared factory
 * serves all callers, and each get returns a new mapper.
 */
package app.orders.mapper2;

import dagger.internal.Factory;

public final class ConstantFactory implements Factory<DineInInformationMapper> {
  @Override
  public DineInInformationMapper get() {
    return newInstance();
  }

  public static ConstantFactory getInstance() {
    return Holder.getInstance();
  }

  public static DineInInformationMapper newInstance() {
    return new DineInInformationMapper();
  }

  /**
   * Holder idiom: the JVM creates the single factory on the first getInstance call, and class
   * initialisation is thread-safe.
   */
  private static final class Holder {
    private static final ConstantFactory instance=new ConstantFactory();

    static ConstantFactory getInstance() {
      return instance;
    }
  }
}
