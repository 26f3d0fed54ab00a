package app.targeting.factory;

import app.targeting.Result;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a Result from the targeting factory each time get() runs; the Preconditions.checkNotNullFromProvides call wraps the value
 * the factory creates.
 */
public final class ResultProvider implements Factory<Result> {
  private final TargetingFactory source;

  public ResultProvider(TargetingFactory source) {
    this.source = source;
  }

  public static ResultProvider create(TargetingFactory source) {
    return new ResultProvider(source);
  }

  /**
   * The static form lets callers build a Result without creating a provider instance.
   */
  public static Result provideResult(TargetingFactory source) {
    return Preconditions.checkNotNullFromProvides(source.create());
  }

  @Override
  public Result get() {
    return provideResult(source);
  }
}
