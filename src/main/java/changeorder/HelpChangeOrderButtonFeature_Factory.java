package changeorder;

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
public final class HelpChangeOrderButtonFeature_Factory implements Factory<HelpChangeOrderButtonFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public HelpChangeOrderButtonFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HelpChangeOrderButtonFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static HelpChangeOrderButtonFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new HelpChangeOrderButtonFeature_Factory(factoryProvider);
  }

  public static HelpChangeOrderButtonFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new HelpChangeOrderButtonFeature(factory);
  }
}
