package app.menu.display;

import app.feature.UnlimitedFreeDeliveryVoucherFeature;
import app.menu.mapper.ServiceTypeMapper;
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
public final class DisplayBasketMapper_Factory implements Factory<DisplayBasketMapper> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  private final Provider<MenuServiceResolver> tempOfflineMapperProvider;

  private final Provider<DealOptionMapper> detailsMapperProvider;

  private final Provider<ScheduleMapper> displayServiceInfoMapperProvider;

  private final Provider<DiscountCalculator> matchItemWithOfferProvider;

  private final Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider;

  public DisplayBasketMapper_Factory(Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<MenuServiceResolver> tempOfflineMapperProvider,
      Provider<DealOptionMapper> detailsMapperProvider,
      Provider<ScheduleMapper> displayServiceInfoMapperProvider,
      Provider<DiscountCalculator> matchItemWithOfferProvider,
      Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.tempOfflineMapperProvider = tempOfflineMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.displayServiceInfoMapperProvider = displayServiceInfoMapperProvider;
    this.matchItemWithOfferProvider = matchItemWithOfferProvider;
    this.unlimitedFreeDeliveryVoucherFeatureProvider = unlimitedFreeDeliveryVoucherFeatureProvider;
  }

  @Override
  public DisplayBasketMapper get() {
    return newInstance(serviceTypeMapperProvider.get(), tempOfflineMapperProvider.get(), detailsMapperProvider.get(), displayServiceInfoMapperProvider.get(), matchItemWithOfferProvider.get(), unlimitedFreeDeliveryVoucherFeatureProvider.get());
  }

  public static DisplayBasketMapper_Factory create(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<MenuServiceResolver> tempOfflineMapperProvider,
      Provider<DealOptionMapper> detailsMapperProvider,
      Provider<ScheduleMapper> displayServiceInfoMapperProvider,
      Provider<DiscountCalculator> matchItemWithOfferProvider,
      Provider<UnlimitedFreeDeliveryVoucherFeature> unlimitedFreeDeliveryVoucherFeatureProvider) {
    return new DisplayBasketMapper_Factory(serviceTypeMapperProvider, tempOfflineMapperProvider, detailsMapperProvider, displayServiceInfoMapperProvider, matchItemWithOfferProvider, unlimitedFreeDeliveryVoucherFeatureProvider);
  }

  public static DisplayBasketMapper newInstance(ServiceTypeMapper serviceTypeMapper,
      MenuServiceResolver tempOfflineMapper, DealOptionMapper detailsMapper,
      ScheduleMapper displayServiceInfoMapper, DiscountCalculator matchItemWithOffer,
      UnlimitedFreeDeliveryVoucherFeature unlimitedFreeDeliveryVoucherFeature) {
    return new DisplayBasketMapper(serviceTypeMapper, tempOfflineMapper, detailsMapper, displayServiceInfoMapper, matchItemWithOffer, unlimitedFreeDeliveryVoucherFeature);
  }
}
