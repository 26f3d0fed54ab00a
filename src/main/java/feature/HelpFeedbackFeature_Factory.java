package feature;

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
public final class HelpFeedbackFeature_Factory implements Factory<HelpFeedbackFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public HelpFeedbackFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HelpFeedbackFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static HelpFeedbackFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new HelpFeedbackFeature_Factory(factoryProvider);
  }

  public static HelpFeedbackFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new HelpFeedbackFeature(factory);
  }
}
