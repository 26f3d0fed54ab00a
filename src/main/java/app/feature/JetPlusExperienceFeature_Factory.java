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
public final class JetPlusExperienceFeature_Factory implements Factory<JetPlusExperienceFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public JetPlusExperienceFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public JetPlusExperienceFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static JetPlusExperienceFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new JetPlusExperienceFeature_Factory(factoryProvider);
  }

  public static JetPlusExperienceFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new JetPlusExperienceFeature(factory);
  }
}
