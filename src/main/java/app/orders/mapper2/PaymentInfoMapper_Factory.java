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
public final class PaymentInfoMapper_Factory implements Factory<PaymentInfoMapper> {
  private final Provider<TotalsMapper> totalsMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  private final Provider<FeesMapper> feesMapperProvider;

  private final Provider<TaxItemMapper> taxItemMapperProvider;

  private final Provider<PaymentAdjustmentMapper> paymentAdjustmentMapperProvider;

  public PaymentInfoMapper_Factory(Provider<TotalsMapper> totalsMapperProvider,
      Provider<PaymentItemMapper> paymentItemMapperProvider,
      Provider<FeesMapper> feesMapperProvider, Provider<TaxItemMapper> taxItemMapperProvider,
      Provider<PaymentAdjustmentMapper> paymentAdjustmentMapperProvider) {
    this.totalsMapperProvider = totalsMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
    this.feesMapperProvider = feesMapperProvider;
    this.taxItemMapperProvider = taxItemMapperProvider;
    this.paymentAdjustmentMapperProvider = paymentAdjustmentMapperProvider;
  }

  @Override
  public PaymentInfoMapper get() {
    return newInstance(totalsMapperProvider.get(), paymentItemMapperProvider.get(), feesMapperProvider.get(), taxItemMapperProvider.get(), paymentAdjustmentMapperProvider.get());
  }

  public static PaymentInfoMapper_Factory create(Provider<TotalsMapper> totalsMapperProvider,
      Provider<PaymentItemMapper> paymentItemMapperProvider,
      Provider<FeesMapper> feesMapperProvider, Provider<TaxItemMapper> taxItemMapperProvider,
      Provider<PaymentAdjustmentMapper> paymentAdjustmentMapperProvider) {
    return new PaymentInfoMapper_Factory(totalsMapperProvider, paymentItemMapperProvider, feesMapperProvider, taxItemMapperProvider, paymentAdjustmentMapperProvider);
  }

  public static PaymentInfoMapper newInstance(TotalsMapper totalsMapper,
      PaymentItemMapper paymentItemMapper, FeesMapper feesMapper, TaxItemMapper taxItemMapper,
      PaymentAdjustmentMapper paymentAdjustmentMapper) {
    return new PaymentInfoMapper(totalsMapper, paymentItemMapper, feesMapper, taxItemMapper, paymentAdjustmentMapper);
  }
}
