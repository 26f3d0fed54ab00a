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
public final class CheckoutOneAppGate_Factory implements Factory<CheckoutOneAppGate> {
  private final Provider<CheckoutOneAppGate.CheckoutOneAppFeature> checkoutOneAppJetfmFeatureProvider;

  private final Provider<CheckoutOneAppGate.CheckoutOneAppProductionConfig> checkoutOneAppProductionConfigurationProvider;

  public CheckoutOneAppGate_Factory(
      Provider<CheckoutOneAppGate.CheckoutOneAppFeature> checkoutOneAppJetfmFeatureProvider,
      Provider<CheckoutOneAppGate.CheckoutOneAppProductionConfig> checkoutOneAppProductionConfigurationProvider) {
    this.checkoutOneAppJetfmFeatureProvider = checkoutOneAppJetfmFeatureProvider;
    this.checkoutOneAppProductionConfigurationProvider = checkoutOneAppProductionConfigurationProvider;
  }

  @Override
  public CheckoutOneAppGate get() {
    return newInstance(checkoutOneAppJetfmFeatureProvider.get(), checkoutOneAppProductionConfigurationProvider.get());
  }

  public static CheckoutOneAppGate_Factory create(
      Provider<CheckoutOneAppGate.CheckoutOneAppFeature> checkoutOneAppJetfmFeatureProvider,
      Provider<CheckoutOneAppGate.CheckoutOneAppProductionConfig> checkoutOneAppProductionConfigurationProvider) {
    return new CheckoutOneAppGate_Factory(checkoutOneAppJetfmFeatureProvider, checkoutOneAppProductionConfigurationProvider);
  }

  public static CheckoutOneAppGate newInstance(
      CheckoutOneAppGate.CheckoutOneAppFeature checkoutOneAppJetfmFeature,
      CheckoutOneAppGate.CheckoutOneAppProductionConfig checkoutOneAppProductionConfiguration) {
    return new CheckoutOneAppGate(checkoutOneAppJetfmFeature, checkoutOneAppProductionConfiguration);
  }
}
