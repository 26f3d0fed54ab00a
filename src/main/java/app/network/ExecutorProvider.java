package app.network;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorProvider implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideExecutor();
  }

  /**
   * Builds the executor from ReviewsModule.INSTANCE and passes it through Preconditions.checkNotNullFromProvides before returning
   * it.
   */
  public static Executor provideExecutor() {
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.createExecutor());
  }
}
