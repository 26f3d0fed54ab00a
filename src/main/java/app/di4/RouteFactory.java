package app.di4;

import app.braze.Router;
import kirk.logging.Kirk;

/**
 * Supplies the router, built from the Kirk instance by the Kirk module's client provider.
 */
public final class RouteFactory implements ws0.e_2<Router> {
  private final KirkModule module;

  private final lv0.a_2<Kirk> routerProvider;

  public RouteFactory(KirkModule module, lv0.a_2<Kirk> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRoute(module, routerProvider.get());
  }

  public static RouteFactory create(KirkModule module, lv0.a_2<Kirk> routerProvider) {
    return new RouteFactory(module, routerProvider);
  }

  public static Router provideRoute(KirkModule instance, Kirk router) {
    // Kirk is resolved on each get(), so this router shares whatever Kirk instance that binding
    // gives.
    return ws0.h_2.e(instance.provideKirkClient(router));
  }
}
