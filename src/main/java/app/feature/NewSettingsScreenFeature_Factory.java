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
public final class NewSettingsScreenFeature_Factory implements Factory<NewSettingsScreenFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public NewSettingsScreenFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NewSettingsScreenFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static NewSettingsScreenFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new NewSettingsScreenFeature_Factory(factoryProvider);
  }

  public static NewSettingsScreenFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new NewSettingsScreenFeature(factory);
  }
}
