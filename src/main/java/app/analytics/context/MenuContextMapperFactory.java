/*
 * Supplies MenuContextMapper instances for dependency injection: create() returns one lazily built
 * factory kept in SingletonHolder, and each get() or newInstance() call constructs a new mapper
 * with no arguments.
 */
package app.analytics.context;

import dagger.internal.Factory;

public final class MenuContextMapperFactory implements Factory<MenuContextMapper> {
  /**
   * @return singleton instance of {@link MenuContextMapperFactory}
   */
  public static MenuContextMapperFactory create() {
    return SingletonHolder.getInstance();
  }

  /**
   * @return new instance of {@link MenuContextMapper}
   */
  public static MenuContextMapper newInstance() {
    return new MenuContextMapper();
  }

  @Override
  public MenuContextMapper get() {
    // Delegating here keeps get() and the static newInstance() building the mapper the same way.
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final MenuContextMapperFactory INSTANCE = new MenuContextMapperFactory();

    static MenuContextMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
