package app.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UnconsentedJwtSuppression_Factory implements Factory<UnconsentedJwtSuppression> {
  private final Provider<SerpJwtInterceptionFeature> suppressUnconsentedJwtInterceptionSerpFeatureProvider;

  private final Provider<BasketJwtInterceptionFeature> basketSuppressUnconsentedJwtInterceptionFeatureProvider;

  private final Provider<MenuSuppressUnconsentedJwtInterceptionFeature> menuSuppressUnconsentedJwtInterceptionFeatureProvider;

  public UnconsentedJwtSuppression_Factory(
      Provider<SerpJwtInterceptionFeature> suppressUnconsentedJwtInterceptionSerpFeatureProvider,
      Provider<BasketJwtInterceptionFeature> basketSuppressUnconsentedJwtInterceptionFeatureProvider,
      Provider<MenuSuppressUnconsentedJwtInterceptionFeature> menuSuppressUnconsentedJwtInterceptionFeatureProvider) {
    this.suppressUnconsentedJwtInterceptionSerpFeatureProvider = suppressUnconsentedJwtInterceptionSerpFeatureProvider;
    this.basketSuppressUnconsentedJwtInterceptionFeatureProvider = basketSuppressUnconsentedJwtInterceptionFeatureProvider;
    this.menuSuppressUnconsentedJwtInterceptionFeatureProvider = menuSuppressUnconsentedJwtInterceptionFeatureProvider;
  }

  @Override
  public UnconsentedJwtSuppression get() {
    return newInstance(suppressUnconsentedJwtInterceptionSerpFeatureProvider.get(), basketSuppressUnconsentedJwtInterceptionFeatureProvider.get(), menuSuppressUnconsentedJwtInterceptionFeatureProvider.get());
  }

  public static UnconsentedJwtSuppression_Factory create(
      Provider<SerpJwtInterceptionFeature> suppressUnconsentedJwtInterceptionSerpFeatureProvider,
      Provider<BasketJwtInterceptionFeature> basketSuppressUnconsentedJwtInterceptionFeatureProvider,
      Provider<MenuSuppressUnconsentedJwtInterceptionFeature> menuSuppressUnconsentedJwtInterceptionFeatureProvider) {
    return new UnconsentedJwtSuppression_Factory(suppressUnconsentedJwtInterceptionSerpFeatureProvider, basketSuppressUnconsentedJwtInterceptionFeatureProvider, menuSuppressUnconsentedJwtInterceptionFeatureProvider);
  }

  public static UnconsentedJwtSuppression newInstance(
      SerpJwtInterceptionFeature suppressUnconsentedJwtInterceptionSerpFeature,
      BasketJwtInterceptionFeature basketSuppressUnconsentedJwtInterceptionFeature,
      MenuSuppressUnconsentedJwtInterceptionFeature menuSuppressUnconsentedJwtInterceptionFeature) {
    return new UnconsentedJwtSuppression(suppressUnconsentedJwtInterceptionSerpFeature, basketSuppressUnconsentedJwtInterceptionFeature, menuSuppressUnconsentedJwtInterceptionFeature);
  }
}
