/*
 * Builds a Set of LogRedactor from ws.Interceptors via TelemetryModule.provideLocalRedactors.
 * get() resolves the interceptors on each call and returns the module's set unchanged. Only a null
 * set is rejected, so an empty set passes through.
 */
package app.di4;

import kirk.logging.LogRedactor;
import java.util.Set;

public final class InterceptorSetFactory implements dagger.internal.Factory<Set<LogRedactor>> {
  private final TelemetryModule module;

  private final javax.inject.Provider<ws.Interceptors> interceptorsProvider;

  public InterceptorSetFactory(TelemetryModule module,
      javax.inject.Provider<ws.Interceptors> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Set<LogRedactor> get() {
    return provideInterceptors(module, interceptorsProvider.get());
  }

  public static InterceptorSetFactory create(TelemetryModule module,
      javax.inject.Provider<ws.Interceptors> interceptorsProvider) {
    return new InterceptorSetFactory(module, interceptorsProvider);
  }

  /**
   * Static form for callers that already hold the module and the interceptors.
   */
  public static Set<LogRedactor> provideInterceptors(TelemetryModule instance,
      ws.Interceptors interceptors) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalRedactors(interceptors));
  }
}
