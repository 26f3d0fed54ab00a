/*
 * Supplies CoreService for dagger through one shared factory, created lazily when getInstance()
 * first loads the holder class; get() and newService() build a new CoreService on every call.
 */
package app.services;

import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<CoreService> {
  public static CoreServiceFactory getInstance() {
    return SingletonHolder.instance();
  }

  public static CoreService newService() {
    return new CoreService();
  }

  @Override
  public CoreService get() {
    return newService();
  }

  private static final class SingletonHolder {
    private static final CoreServiceFactory factory = new CoreServiceFactory();

    static CoreServiceFactory instance() {
      return factory;
    }
  }
}
