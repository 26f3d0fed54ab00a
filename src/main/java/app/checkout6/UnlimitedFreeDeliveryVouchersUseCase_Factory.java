package app.checkout6;

import app.feature.UnlimitedFreeDeliveryVoucherFeature;
import app.network.result.RewardsRepository;
import app.pridato.CheckoutAnalytics;
import auth.AuthStateProvider;
import checkout.customerdetails.mapper.VoucherMapper;
import checkout.features.CheckoutVouchersFeature;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
public final class UnlimitedFreeDeliveryVouchersUseCase_Factory implements Factory<UnlimitedFreeDeliveryVouchersUseCase> {
  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<VoucherMapper> vouchersMapperProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CheckoutDispatcherData> dispatcherDataProvider;

  private final Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider;

  private final Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider;

  private final Provider<CheckoutAnalytics> trackingHandlerProvider;

  private final Provider<Function1<? super String, Unit>> logErrorProvider;

  public UnlimitedFreeDeliveryVouchersUseCase_Factory(
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<VoucherMapper> vouchersMapperProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutDispatcherData> dispatcherDataProvider,
      Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider,
      Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<Function1<? super String, Unit>> logErrorProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.vouchersMapperProvider = vouchersMapperProvider;
    this.authStateProvider = authStateProvider;
    this.dispatcherDataProvider = dispatcherDataProvider;
    this.checkoutVouchersFeatureProvider = checkoutVouchersFeatureProvider;
    this.unlimitedFreeDeliveryVoucherFeatureProvider = unlimitedFreeDeliveryVoucherFeatureProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
    this.logErrorProvider = logErrorProvider;
  }

  @Override
  public UnlimitedFreeDeliveryVouchersUseCase get() {
    return newInstance(rewardsRepositoryProvider.get(), vouchersMapperProvider.get(), authStateProvider.get(), dispatcherDataProvider.get(), checkoutVouchersFeatureProvider.get(), unlimitedFreeDeliveryVoucherFeatureProvider.get(), trackingHandlerProvider.get(), logErrorProvider.get());
  }

  public static UnlimitedFreeDeliveryVouchersUseCase_Factory create(
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<VoucherMapper> vouchersMapperProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutDispatcherData> dispatcherDataProvider,
      Provider<CheckoutVouchersFeature> checkoutVouchersFeatureProvider,
      Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider,
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<Function1<? super String, Unit>> logErrorProvider) {
    return new UnlimitedFreeDeliveryVouchersUseCase_Factory(rewardsRepositoryProvider, vouchersMapperProvider, authStateProvider, dispatcherDataProvider, checkoutVouchersFeatureProvider, unlimitedFreeDeliveryVoucherFeatureProvider, trackingHandlerProvider, logErrorProvider);
  }

  public static UnlimitedFreeDeliveryVouchersUseCase newInstance(
      RewardsRepository rewardsRepository, VoucherMapper vouchersMapper,
      AuthStateProvider authStateProvider, CheckoutDispatcherData dispatcherData,
      CheckoutVouchersFeature checkoutVouchersFeature,
      UnlimitedFreeDeliveryVoucherFeature unlimitedFreeDeliveryVoucherFeature,
      CheckoutAnalytics trackingHandler, Function1<? super String, Unit> logError) {
    return new UnlimitedFreeDeliveryVouchersUseCase(rewardsRepository, vouchersMapper, authStateProvider, dispatcherData, checkoutVouchersFeature, unlimitedFreeDeliveryVoucherFeature, trackingHandler, logError);
  }
}
