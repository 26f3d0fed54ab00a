/*
 * Supplies the TimeProvider from AppInfoModule.provideTimeProvider, which takes no arguments; the
 * module is held directly.
 */
package app.di4;

import app.crashlog.TimeProvider;

public final class TrackerFactory implements dagger.internal.Factory<TimeProvider> {
  private final AppInfoModule module;

  public TrackerFactory(AppInfoModule module) {
    this.module = module;
  }

  public static TrackerFactory create(AppInfoModule module) {
    return new TrackerFactory(module);
  }

  public static TimeProvider provide(AppInfoModule instance) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }

  @Override
  public TimeProvider get() {
    return provide(module);
  }
}
