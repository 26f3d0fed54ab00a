/*
 * Dagger-style factory for BasketContextMapper: create() always returns the one shared factory,
 * while get() and newInstance() build a fresh mapper on every call, so the mapper itself is never
 * cached.
 */
package app.analytics.context;

import dagger.internal.Factory;

public final class BasketContextMapperFactory implements Factory<BasketContextMapper> {
  /**
   * @return singleton instance of {@link BasketContextMapperFactory}
   */
  public static BasketContextMapperFactory create() {
    return SingletonHolder.getInstance();
  }

  /**
   * @return new instance of {@link BasketContextMapper}
   */
  public static BasketContextMapper newInstance() {
    return new BasketContextMapper();
  }

  @Override
  public BasketContextMapper get() {
    return newInstance();
  }

  /**
   * The holder class defers building the shared factory until create() first reads it, and JVM
   * class initialization runs that exactly once.
   */
  private static final class SingletonHolder {
    private static final BasketContextMapperFactory INSTANCE = new BasketContextMapperFactory();

    static BasketContextMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
