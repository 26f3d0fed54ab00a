package app.checkout6;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import idverification.IdVerificationStatusUseCase;
import javax.annotation.processing.Generated;
import location.resolution.LocationResolutionUseCase;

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
public final class CheckoutUseCases_Factory implements Factory<CheckoutUseCases> {
  private final Provider<LocationResolutionUseCase> locationResolutionUseCaseProvider;

  private final Provider<CustomerDetailsInputHandler> validationUseCaseProvider;

  private final Provider<StateUpdateUseCase> stateUpdateUseCaseProvider;

  private final Provider<PayPalController> paypalPaymentUseCaseProvider;

  private final Provider<BasketDisplayUseCase> basketQueryUseCaseProvider;

  private final Provider<MarketingCheckboxUseCase> marketingCheckboxUseCaseProvider;

  private final Provider<UnlimitedFreeDeliveryVouchersUseCase> vouchersUseCaseProvider;

  private final Provider<IdVerificationStatusUseCase> idVerificationStatusUseCaseProvider;

  public CheckoutUseCases_Factory(
      Provider<LocationResolutionUseCase> locationResolutionUseCaseProvider,
      Provider<CustomerDetailsInputHandler> validationUseCaseProvider,
      Provider<StateUpdateUseCase> stateUpdateUseCaseProvider,
      Provider<PayPalController> paypalPaymentUseCaseProvider,
      Provider<BasketDisplayUseCase> basketQueryUseCaseProvider,
      Provider<MarketingCheckboxUseCase> marketingCheckboxUseCaseProvider,
      Provider<UnlimitedFreeDeliveryVouchersUseCase> vouchersUseCaseProvider,
      Provider<IdVerificationStatusUseCase> idVerificationStatusUseCaseProvider) {
    this.locationResolutionUseCaseProvider = locationResolutionUseCaseProvider;
    this.validationUseCaseProvider = validationUseCaseProvider;
    this.stateUpdateUseCaseProvider = stateUpdateUseCaseProvider;
    this.paypalPaymentUseCaseProvider = paypalPaymentUseCaseProvider;
    this.basketQueryUseCaseProvider = basketQueryUseCaseProvider;
    this.marketingCheckboxUseCaseProvider = marketingCheckboxUseCaseProvider;
    this.vouchersUseCaseProvider = vouchersUseCaseProvider;
    this.idVerificationStatusUseCaseProvider = idVerificationStatusUseCaseProvider;
  }

  @Override
  public CheckoutUseCases get() {
    return newInstance(locationResolutionUseCaseProvider.get(), validationUseCaseProvider.get(), stateUpdateUseCaseProvider.get(), paypalPaymentUseCaseProvider.get(), basketQueryUseCaseProvider.get(), marketingCheckboxUseCaseProvider.get(), vouchersUseCaseProvider.get(), idVerificationStatusUseCaseProvider.get());
  }

  public static CheckoutUseCases_Factory create(
      Provider<LocationResolutionUseCase> locationResolutionUseCaseProvider,
      Provider<CustomerDetailsInputHandler> validationUseCaseProvider,
      Provider<StateUpdateUseCase> stateUpdateUseCaseProvider,
      Provider<PayPalController> paypalPaymentUseCaseProvider,
      Provider<BasketDisplayUseCase> basketQueryUseCaseProvider,
      Provider<MarketingCheckboxUseCase> marketingCheckboxUseCaseProvider,
      Provider<UnlimitedFreeDeliveryVouchersUseCase> vouchersUseCaseProvider,
      Provider<IdVerificationStatusUseCase> idVerificationStatusUseCaseProvider) {
    return new CheckoutUseCases_Factory(locationResolutionUseCaseProvider, validationUseCaseProvider, stateUpdateUseCaseProvider, paypalPaymentUseCaseProvider, basketQueryUseCaseProvider, marketingCheckboxUseCaseProvider, vouchersUseCaseProvider, idVerificationStatusUseCaseProvider);
  }

  public static CheckoutUseCases newInstance(LocationResolutionUseCase locationResolutionUseCase,
      CustomerDetailsInputHandler validationUseCase, StateUpdateUseCase stateUpdateUseCase,
      PayPalController paypalPaymentUseCase, BasketDisplayUseCase basketQueryUseCase,
      MarketingCheckboxUseCase marketingCheckboxUseCase,
      UnlimitedFreeDeliveryVouchersUseCase vouchersUseCase,
      IdVerificationStatusUseCase idVerificationStatusUseCase) {
    return new CheckoutUseCases(locationResolutionUseCase, validationUseCase, stateUpdateUseCase, paypalPaymentUseCase, basketQueryUseCase, marketingCheckboxUseCase, vouchersUseCase, idVerificationStatusUseCase);
  }
}
