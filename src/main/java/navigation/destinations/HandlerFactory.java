package navigation.destinations;

import app.feature.TelleNiaFeature;
import lv0.a_2;
import ws0.e_2;

/**
 * Factory for TelleNiaRouteResolver; the feature is read from the provider only when get is
 * called.
 */
public final class HandlerFactory implements e_2<TelleNiaRouteResolver> {
  private final a_2<TelleNiaFeature> dependencyProvider;

  public HandlerFactory(a_2<TelleNiaFeature> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static HandlerFactory create(a_2<TelleNiaFeature> dependencyProvider) {
    return new HandlerFactory(dependencyProvider);
  }

  /**
   * Builds a new resolver on every call; no instance is cached.
   */
  public static TelleNiaRouteResolver createHandler(TelleNiaFeature dependency) {
    return new TelleNiaRouteResolver(dependency);
  }

  @Override
  public TelleNiaRouteResolver get() {
    return createHandler(dependencyProvider.get());
  }
}
