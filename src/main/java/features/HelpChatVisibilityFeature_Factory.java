package features;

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
public final class HelpChatVisibilityFeature_Factory implements Factory<HelpChatVisibilityFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public HelpChatVisibilityFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HelpChatVisibilityFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static HelpChatVisibilityFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new HelpChatVisibilityFeature_Factory(factoryProvider);
  }

  public static HelpChatVisibilityFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new HelpChatVisibilityFeature(factory);
  }
}
