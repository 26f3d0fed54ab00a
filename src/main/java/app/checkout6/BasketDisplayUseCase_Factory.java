package app.checkout6;

import app.basket4.BasketRepository;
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
public final class BasketDisplayUseCase_Factory implements Factory<BasketDisplayUseCase> {
  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketDisplayUseCase_Factory(Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketDisplayUseCase get() {
    return newInstance(checkoutFeaturesProvider.get(), basketRepositoryProvider.get());
  }

  public static BasketDisplayUseCase_Factory create(
      Provider<CheckoutFeatures> checkoutFeaturesProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketDisplayUseCase_Factory(checkoutFeaturesProvider, basketRepositoryProvider);
  }

  public static BasketDisplayUseCase newInstance(CheckoutFeatures checkoutFeatures,
      BasketRepository basketRepository) {
    return new BasketDisplayUseCase(checkoutFeatures, basketRepository);
  }
}
