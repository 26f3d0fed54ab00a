package app.network;

import java.util.concurrent.Executor;

import ws0.e_2;
import ws0.h_2;

public final class ExecutorProvider implements e_2<Executor> {
  /**
   * Builds the executor from ReviewsModule.instance and passes it through h_2.e before returning
   * it.
   */
  public static Executor provideExecutor() {
    return h_2.e(ReviewsModule.instance.createExecutor());
  }
}
