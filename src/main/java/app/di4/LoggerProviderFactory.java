/*
 * Returns an AuthEventDispatcher created by EventStoreModule.INSTANCE.createEventStore, which
 * needs no inputs, and exposes one shared factory through a lazily loaded holder.
 */
package app.di4;

import app.auth.AuthEventDispatcher;

public final class LoggerProviderFactory implements dagger.internal.Factory<AuthEventDispatcher> {
  @Override
  public AuthEventDispatcher get() {
    return provideLogger();
  }

  public static LoggerProviderFactory getInstance() {
    return LoggerSingletonHolder.getInstance();
  }

  public static AuthEventDispatcher provideLogger() {
    // Called on every get(); the factory keeps no result between calls.
    return dagger.internal.Preconditions.checkNotNullFromProvides(EventStoreModule.INSTANCE.createEventStore());
  }

  private static final class LoggerSingletonHolder {
    private static final LoggerProviderFactory INSTANCE = new LoggerProviderFactory();

    static LoggerProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
