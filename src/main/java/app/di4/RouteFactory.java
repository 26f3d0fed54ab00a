/*
 * Produces a Router from a Kirk instance via KirkModule.provideKirkClient. get() fetches the Kirk
 * instance on each call and then passes it to the module; a null Router throws instead of reaching
 * the caller. The static provideRoute runs the same step without a factory instance.
 */
package app.di4;

import app.braze.Router;
import kirk.logging.Kirk;

public final class RouteFactory implements dagger.internal.Factory<Router> {
  private final KirkModule module;

  private final javax.inject.Provider<Kirk> routerProvider;

  public RouteFactory(KirkModule module, javax.inject.Provider<Kirk> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRoute(module, routerProvider.get());
  }

  public static RouteFactory create(KirkModule module, javax.inject.Provider<Kirk> routerProvider) {
    return new RouteFactory(module, routerProvider);
  }

  public static Router provideRoute(KirkModule instance, Kirk router) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideKirkClient(router));
  }
}
