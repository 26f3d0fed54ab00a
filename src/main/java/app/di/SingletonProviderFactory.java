/*
 * Supplies DomainStateMapper objects through a Dagger Factory: create() returns one shared
 * factory, while get() and newInstance() build a new mapper on every call.
 */
package app.di;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<DomainStateMapper> {
  @Override
  public DomainStateMapper get() {
    return newInstance();
  }

  public static SingletonProviderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DomainStateMapper newInstance() {
    return new DomainStateMapper();
  }

  /** Holds the single shared factory instance. */
  private static final class SingletonHolder {
    private static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
  }
}
