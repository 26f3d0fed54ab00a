package app.factory.first;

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
public final class SnowplowFlag_Factory implements Factory<SnowplowFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public SnowplowFlag_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SnowplowFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static SnowplowFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new SnowplowFlag_Factory(factoryProvider);
  }

  public static SnowplowFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new SnowplowFlag(factory);
  }
}
