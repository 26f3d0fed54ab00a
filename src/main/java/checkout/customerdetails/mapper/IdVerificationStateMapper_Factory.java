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
public final class IdVerificationStateMapper_Factory implements Factory<IdVerificationStateMapper> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  public IdVerificationStateMapper_Factory(Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
  }

  @Override
  public IdVerificationStateMapper get() {
    return newInstance(checkoutFeaturesProvider.get());
  }

  public static IdVerificationStateMapper_Factory create(
      Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    return new IdVerificationStateMapper_Factory(checkoutFeaturesProvider);
  }

  public static IdVerificationStateMapper newInstance(CheckoutFeatures checkoutFeatures) {
    return new IdVerificationStateMapper(checkoutFeatures);
  }
}
