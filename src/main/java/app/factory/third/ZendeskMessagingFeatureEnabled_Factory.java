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
public final class ZendeskMessagingFeatureEnabled_Factory implements Factory<ZendeskMessagingFeatureEnabled> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public ZendeskMessagingFeatureEnabled_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ZendeskMessagingFeatureEnabled get() {
    return newInstance(factoryProvider.get());
  }

  public static ZendeskMessagingFeatureEnabled_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new ZendeskMessagingFeatureEnabled_Factory(factoryProvider);
  }

  public static ZendeskMessagingFeatureEnabled newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new ZendeskMessagingFeatureEnabled(factory);
  }
}
