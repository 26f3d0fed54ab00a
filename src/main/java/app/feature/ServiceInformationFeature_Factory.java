package app.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import environment.Environment;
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
public final class ServiceInformationFeature_Factory implements Factory<ServiceInformationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<Environment> environmentProvider;

  public ServiceInformationFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<Environment> environmentProvider) {
    this.factoryProvider = factoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServiceInformationFeature get() {
    return newInstance(factoryProvider.get(), environmentProvider.get());
  }

  public static ServiceInformationFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<Environment> environmentProvider) {
    return new ServiceInformationFeature_Factory(factoryProvider, environmentProvider);
  }

  public static ServiceInformationFeature newInstance(FeatureToggle.FeatureFlagFactory factory,
      Environment environment) {
    return new ServiceInformationFeature(factory, environment);
  }
}
