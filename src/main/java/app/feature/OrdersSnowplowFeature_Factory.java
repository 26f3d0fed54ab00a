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
public final class OrdersSnowplowFeature_Factory implements Factory<OrdersSnowplowFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public OrdersSnowplowFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersSnowplowFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static OrdersSnowplowFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new OrdersSnowplowFeature_Factory(factoryProvider);
  }

  public static OrdersSnowplowFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new OrdersSnowplowFeature(factory);
  }
}
