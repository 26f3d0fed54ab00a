package menu.format;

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
public final class ProductInfoFormatter_Factory implements Factory<ProductInfoFormatter> {
  private final Provider<AbvFormatter> abvFormatterProvider;

  private final Provider<NetVolumeFormatter> netVolumeFormatterProvider;

  private final Provider<NetWeightFormatter> netWeightFormatterProvider;

  private final Provider<PricePerUnitFormatter> pricePerUnitFormatterProvider;

  private final Provider<CaloriesAndServingsFormatter> caloriesAndServingsFormatterProvider;

  private final Provider<CaffeineFormatter> caffeineFormatterProvider;

  private final Provider<DepositFormatter> depositFormatterProvider;

  public ProductInfoFormatter_Factory(Provider<AbvFormatter> abvFormatterProvider,
      Provider<NetVolumeFormatter> netVolumeFormatterProvider,
      Provider<NetWeightFormatter> netWeightFormatterProvider,
      Provider<PricePerUnitFormatter> pricePerUnitFormatterProvider,
      Provider<CaloriesAndServingsFormatter> caloriesAndServingsFormatterProvider,
      Provider<CaffeineFormatter> caffeineFormatterProvider,
      Provider<DepositFormatter> depositFormatterProvider) {
    this.abvFormatterProvider = abvFormatterProvider;
    this.netVolumeFormatterProvider = netVolumeFormatterProvider;
    this.netWeightFormatterProvider = netWeightFormatterProvider;
    this.pricePerUnitFormatterProvider = pricePerUnitFormatterProvider;
    this.caloriesAndServingsFormatterProvider = caloriesAndServingsFormatterProvider;
    this.caffeineFormatterProvider = caffeineFormatterProvider;
    this.depositFormatterProvider = depositFormatterProvider;
  }

  @Override
  public ProductInfoFormatter get() {
    return newInstance(abvFormatterProvider.get(), netVolumeFormatterProvider.get(), netWeightFormatterProvider.get(), pricePerUnitFormatterProvider.get(), caloriesAndServingsFormatterProvider.get(), caffeineFormatterProvider.get(), depositFormatterProvider.get());
  }

  public static ProductInfoFormatter_Factory create(Provider<AbvFormatter> abvFormatterProvider,
      Provider<NetVolumeFormatter> netVolumeFormatterProvider,
      Provider<NetWeightFormatter> netWeightFormatterProvider,
      Provider<PricePerUnitFormatter> pricePerUnitFormatterProvider,
      Provider<CaloriesAndServingsFormatter> caloriesAndServingsFormatterProvider,
      Provider<CaffeineFormatter> caffeineFormatterProvider,
      Provider<DepositFormatter> depositFormatterProvider) {
    return new ProductInfoFormatter_Factory(abvFormatterProvider, netVolumeFormatterProvider, netWeightFormatterProvider, pricePerUnitFormatterProvider, caloriesAndServingsFormatterProvider, caffeineFormatterProvider, depositFormatterProvider);
  }

  public static ProductInfoFormatter newInstance(AbvFormatter abvFormatter,
      NetVolumeFormatter netVolumeFormatter, NetWeightFormatter netWeightFormatter,
      PricePerUnitFormatter pricePerUnitFormatter,
      CaloriesAndServingsFormatter caloriesAndServingsFormatter,
      CaffeineFormatter caffeineFormatter, DepositFormatter depositFormatter) {
    return new ProductInfoFormatter(abvFormatter, netVolumeFormatter, netWeightFormatter, pricePerUnitFormatter, caloriesAndServingsFormatter, caffeineFormatter, depositFormatter);
  }
}
