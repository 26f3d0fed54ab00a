package pricing;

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
public final class VariationPriceResolver_Factory implements Factory<VariationPriceResolver> {
  private final Provider<ItemPriceCalculator> calculatePriceForItemProvider;

  private final Provider<ItemLevelDiscountsFinder> getItemLevelDiscountsForVariationProvider;

  public VariationPriceResolver_Factory(Provider<ItemPriceCalculator> calculatePriceForItemProvider,
      Provider<ItemLevelDiscountsFinder> getItemLevelDiscountsForVariationProvider) {
    this.calculatePriceForItemProvider = calculatePriceForItemProvider;
    this.getItemLevelDiscountsForVariationProvider = getItemLevelDiscountsForVariationProvider;
  }

  @Override
  public VariationPriceResolver get() {
    return newInstance(calculatePriceForItemProvider.get(), getItemLevelDiscountsForVariationProvider.get());
  }

  public static VariationPriceResolver_Factory create(
      Provider<ItemPriceCalculator> calculatePriceForItemProvider,
      Provider<ItemLevelDiscountsFinder> getItemLevelDiscountsForVariationProvider) {
    return new VariationPriceResolver_Factory(calculatePriceForItemProvider, getItemLevelDiscountsForVariationProvider);
  }

  public static VariationPriceResolver newInstance(ItemPriceCalculator calculatePriceForItem,
      ItemLevelDiscountsFinder getItemLevelDiscountsForVariation) {
    return new VariationPriceResolver(calculatePriceForItem, getItemLevelDiscountsForVariation);
  }
}
