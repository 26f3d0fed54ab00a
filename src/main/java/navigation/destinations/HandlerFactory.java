/*
 * Wires TelleNiaFeature into a TelleNiaRouteResolver. create wraps a feature provider in a new
 * factory, and each get pulls a feature and passes it to createHandler. That method builds a new
 * resolver on every call, so no resolver instance is reused.
 */
package navigation.destinations;

import app.feature.TelleNiaFeature;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for TelleNiaRouteResolver; the feature is read from the provider only when get is
 * called.
 */
public final class HandlerFactory implements Factory<TelleNiaRouteResolver> {
  private final Provider<TelleNiaFeature> dependencyProvider;

  public HandlerFactory(Provider<TelleNiaFeature> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static HandlerFactory create(Provider<TelleNiaFeature> dependencyProvider) {
    return new HandlerFactory(dependencyProvider);
  }

  public static TelleNiaRouteResolver createHandler(TelleNiaFeature dependency) {
    return new TelleNiaRouteResolver(dependency);
  }

  @Override
  public TelleNiaRouteResolver get() {
    return createHandler(dependencyProvider.get());
  }
}
