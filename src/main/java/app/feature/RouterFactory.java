/*
 * Builds UnconsentedJwtSuppression from three JWT interception features: Serp, Basket and
 * MenuSuppressUnconsented. In this package DispatcherFactory, CodecFactory and ScannerFactory
 * construct those types, each from a FeatureFlagFactory alone. get resolves all three providers
 * and passes them to provideInstance, which calls the constructor. Nothing is cached, so each call
 * yields a new suppression object.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterFactory implements Factory<UnconsentedJwtSuppression> {
  private final Provider<SerpJwtInterceptionFeature> firstProvider;

  private final Provider<BasketJwtInterceptionFeature> secondProvider;

  private final Provider<MenuSuppressUnconsentedJwtInterceptionFeature> thirdProvider;

  public RouterFactory(Provider<SerpJwtInterceptionFeature> firstProvider,
      Provider<BasketJwtInterceptionFeature> secondProvider,
      Provider<MenuSuppressUnconsentedJwtInterceptionFeature> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static RouterFactory of(Provider<SerpJwtInterceptionFeature> firstProvider,
      Provider<BasketJwtInterceptionFeature> secondProvider,
      Provider<MenuSuppressUnconsentedJwtInterceptionFeature> thirdProvider) {
    return new RouterFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static UnconsentedJwtSuppression provideInstance(
      SerpJwtInterceptionFeature serpJwtInterceptionFeature,
      BasketJwtInterceptionFeature basketJwtInterceptionFeature,
      MenuSuppressUnconsentedJwtInterceptionFeature menuSuppressUnconsentedJwtInterceptionFeature) {
    return new UnconsentedJwtSuppression(serpJwtInterceptionFeature, basketJwtInterceptionFeature, menuSuppressUnconsentedJwtInterceptionFeature);
  }

  @Override 
  public UnconsentedJwtSuppression get() {
    // All three providers are resolved on each call, left to right. If any of them throws, no
    // UnconsentedJwtSuppression is built.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
