package app.orders.mapper2;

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
public final class BasketInfoMapper_Factory implements Factory<BasketInfoMapper> {
  private final Provider<DiscountsMapper> discountsMapperProvider;

  private final Provider<FeesMapper> feesMapperProvider;

  private final Provider<BasketInfoItemMapper> basketInfoItemMapperProvider;

  private final Provider<OfferMapper> offerMapperProvider;

  private final Provider<TipItemMapper> tipItemMapperProvider;

  private final Provider<BasketSummaryMapper> basketSummaryMapperProvider;

  private final Provider<AdjustmentMapper> adjustmentMapperProvider;

  private final Provider<RefundDetailsMapper> refundDetailsMapperProvider;

  private final Provider<GroupSummaryMapper> groupSummaryMapperProvider;

  public BasketInfoMapper_Factory(Provider<DiscountsMapper> discountsMapperProvider,
      Provider<FeesMapper> feesMapperProvider,
      Provider<BasketInfoItemMapper> basketInfoItemMapperProvider,
      Provider<OfferMapper> offerMapperProvider, Provider<TipItemMapper> tipItemMapperProvider,
      Provider<BasketSummaryMapper> basketSummaryMapperProvider,
      Provider<AdjustmentMapper> adjustmentMapperProvider,
      Provider<RefundDetailsMapper> refundDetailsMapperProvider,
      Provider<GroupSummaryMapper> groupSummaryMapperProvider) {
    this.discountsMapperProvider = discountsMapperProvider;
    this.feesMapperProvider = feesMapperProvider;
    this.basketInfoItemMapperProvider = basketInfoItemMapperProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.tipItemMapperProvider = tipItemMapperProvider;
    this.basketSummaryMapperProvider = basketSummaryMapperProvider;
    this.adjustmentMapperProvider = adjustmentMapperProvider;
    this.refundDetailsMapperProvider = refundDetailsMapperProvider;
    this.groupSummaryMapperProvider = groupSummaryMapperProvider;
  }

  @Override
  public BasketInfoMapper get() {
    return newInstance(discountsMapperProvider.get(), feesMapperProvider.get(), basketInfoItemMapperProvider.get(), offerMapperProvider.get(), tipItemMapperProvider.get(), basketSummaryMapperProvider.get(), adjustmentMapperProvider.get(), refundDetailsMapperProvider.get(), groupSummaryMapperProvider.get());
  }

  public static BasketInfoMapper_Factory create(Provider<DiscountsMapper> discountsMapperProvider,
      Provider<FeesMapper> feesMapperProvider,
      Provider<BasketInfoItemMapper> basketInfoItemMapperProvider,
      Provider<OfferMapper> offerMapperProvider, Provider<TipItemMapper> tipItemMapperProvider,
      Provider<BasketSummaryMapper> basketSummaryMapperProvider,
      Provider<AdjustmentMapper> adjustmentMapperProvider,
      Provider<RefundDetailsMapper> refundDetailsMapperProvider,
      Provider<GroupSummaryMapper> groupSummaryMapperProvider) {
    return new BasketInfoMapper_Factory(discountsMapperProvider, feesMapperProvider, basketInfoItemMapperProvider, offerMapperProvider, tipItemMapperProvider, basketSummaryMapperProvider, adjustmentMapperProvider, refundDetailsMapperProvider, groupSummaryMapperProvider);
  }

  public static BasketInfoMapper newInstance(DiscountsMapper discountsMapper, FeesMapper feesMapper,
      BasketInfoItemMapper basketInfoItemMapper, OfferMapper offerMapper,
      TipItemMapper tipItemMapper, BasketSummaryMapper basketSummaryMapper,
      AdjustmentMapper adjustmentMapper, RefundDetailsMapper refundDetailsMapper,
      GroupSummaryMapper groupSummaryMapper) {
    return new BasketInfoMapper(discountsMapper, feesMapper, basketInfoItemMapper, offerMapper, tipItemMapper, basketSummaryMapper, adjustmentMapper, refundDetailsMapper, groupSummaryMapper);
  }
}
