/*
 * Dependency-free Dagger factory for SubstitutionStateMapper. The factory is a single holder-class
 * instance that is created lazily, but every get() still constructs a new mapper.
 */
package menu.domain;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<SubstitutionStateMapper> {
  @Override
  public SubstitutionStateMapper get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static SubstitutionStateMapper newInstance() {
    return new SubstitutionStateMapper();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
