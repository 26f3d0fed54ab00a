/*
 * Dagger factory for the dependency-free CrashReporterBootstrapInitializer. create always returns
 * one shared factory, while get still builds a new initializer on each call.
 */
package app.bootstrap2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonFactory implements Factory<CrashReporterBootstrapInitializer> {
  public static SingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CrashReporterBootstrapInitializer newInstance() {
    return new CrashReporterBootstrapInitializer();
  }

  @Override
  public CrashReporterBootstrapInitializer get() {
    return newInstance();
  }

  // Class initialization happens once, on first access, so INSTANCE is created lazily and only
  // once.
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
