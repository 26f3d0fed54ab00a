package menu.format;

import app.format.MoneyFormatter;
import app.menu.flags.MenuDisplayPricePerUnitFlag;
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
public final class PricePerUnitFormatter_Factory implements Factory<PricePerUnitFormatter> {
  private final Provider<MenuDisplayPricePerUnitFlag> pricePerUnitFeatureProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public PricePerUnitFormatter_Factory(
      Provider<MenuDisplayPricePerUnitFlag> pricePerUnitFeatureProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.pricePerUnitFeatureProvider = pricePerUnitFeatureProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public PricePerUnitFormatter get() {
    return newInstance(pricePerUnitFeatureProvider.get(), moneyFormatterProvider.get());
  }

  public static PricePerUnitFormatter_Factory create(
      Provider<MenuDisplayPricePerUnitFlag> pricePerUnitFeatureProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new PricePerUnitFormatter_Factory(pricePerUnitFeatureProvider, moneyFormatterProvider);
  }

  public static PricePerUnitFormatter newInstance(MenuDisplayPricePerUnitFlag pricePerUnitFeature,
      MoneyFormatter moneyFormatter) {
    return new PricePerUnitFormatter(pricePerUnitFeature, moneyFormatter);
  }
}
