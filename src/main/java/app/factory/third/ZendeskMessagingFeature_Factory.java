package app.factory.third;

import app.feature.FeatureToggle;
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
public final class ZendeskMessagingFeature_Factory implements Factory<ZendeskMessagingFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public ZendeskMessagingFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ZendeskMessagingFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static ZendeskMessagingFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new ZendeskMessagingFeature_Factory(factoryProvider);
  }

  public static ZendeskMessagingFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new ZendeskMessagingFeature(factory);
  }
}
