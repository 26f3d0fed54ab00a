/*
 * One shared factory serves every caller, yet each get returns a new WeldeTorMapper.
 */
package app.repository.factory;

import dagger.internal.Factory;

/**
 * WeldeTorMapper has no dependencies, so one shared factory can serve all callers.
 */
public final class SingletonFactory implements Factory<WeldeTorMapper> {
  public SingletonFactory() {
  }

  public static SingletonFactory instance() {
    // The Holder class is loaded on the first call, so the instance is created lazily and JVM
    // class initialisation makes that creation thread-safe.
    return Holder.getInstance();
  }

  public static WeldeTorMapper newInstance() {
    return new WeldeTorMapper();
  }

  @Override
  public WeldeTorMapper get() {
    // Only the factory is shared, so two get calls return two different mappers.
    return newInstance();
  }

  private static final class Holder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
