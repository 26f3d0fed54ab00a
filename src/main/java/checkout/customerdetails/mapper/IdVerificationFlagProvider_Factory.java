package checkout.customerdetails.mapper;

import checkout.features.CheckoutFeatures;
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
public final class IdVerificationFlagProvider_Factory implements Factory<IdVerificationFlagProvider> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  public IdVerificationFlagProvider_Factory(Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
  }

  @Override
  public IdVerificationFlagProvider get() {
    return newInstance(checkoutFeaturesProvider.get());
  }

  public static IdVerificationFlagProvider_Factory create(
      Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    return new IdVerificationFlagProvider_Factory(checkoutFeaturesProvider);
  }

  public static IdVerificationFlagProvider newInstance(CheckoutFeatures checkoutFeatures) {
    return new IdVerificationFlagProvider(checkoutFeatures);
  }
}
