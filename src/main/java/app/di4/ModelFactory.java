/*
 * Supplies a DebugLogger from NetworkModule2.provideDebugLogger; the held module is the only
 * input.
 */
package app.di4;

import app.crashlog.DebugLogger;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ModelFactory implements Factory<DebugLogger> {
  private final NetworkModule2 module;

  public ModelFactory(NetworkModule2 module) {
    this.module = module;
  }

  public static ModelFactory create(NetworkModule2 module) {
    return new ModelFactory(module);
  }

  /**
   * A null logger from the module throws NullPointerException instead of being injected.
   */
  public static DebugLogger provideInstance(NetworkModule2 instance) {
    return checkNotNull(instance.provideDebugLogger());
  }

  @Override
  public DebugLogger get() {
    return provideInstance(module);
  }
}
