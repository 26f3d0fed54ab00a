package app.network;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorProvider implements Factory<Executor> {
  /**
   * Builds the executor from ReviewsModule.instance and passes it through Preconditions.checkNotNullFromProvides before returning
   * it.
   */
  public static Executor provideExecutor() {
    return Preconditions.checkNotNullFromProvides(ReviewsModule.instance.createExecutor());
  }
}
