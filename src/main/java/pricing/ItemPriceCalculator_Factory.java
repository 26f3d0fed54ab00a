package pricing;

import app.menu.display.DiscountCalculator2;
import app.menu.display.DiscountPriceCalculator;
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
public final class ItemPriceCalculator_Factory implements Factory<ItemPriceCalculator> {
  private final Provider<DiscountCalculator2> getPriceAfterPercentDiscountProvider;

  private final Provider<DiscountPriceCalculator> getPriceAfterValueDiscountProvider;

  public ItemPriceCalculator_Factory(
      Provider<DiscountCalculator2> getPriceAfterPercentDiscountProvider,
      Provider<DiscountPriceCalculator> getPriceAfterValueDiscountProvider) {
    this.getPriceAfterPercentDiscountProvider = getPriceAfterPercentDiscountProvider;
    this.getPriceAfterValueDiscountProvider = getPriceAfterValueDiscountProvider;
  }

  @Override
  public ItemPriceCalculator get() {
    return newInstance(getPriceAfterPercentDiscountProvider.get(), getPriceAfterValueDiscountProvider.get());
  }

  public static ItemPriceCalculator_Factory create(
      Provider<DiscountCalculator2> getPriceAfterPercentDiscountProvider,
      Provider<DiscountPriceCalculator> getPriceAfterValueDiscountProvider) {
    return new ItemPriceCalculator_Factory(getPriceAfterPercentDiscountProvider, getPriceAfterValueDiscountProvider);
  }

  public static ItemPriceCalculator newInstance(DiscountCalculator2 getPriceAfterPercentDiscount,
      DiscountPriceCalculator getPriceAfterValueDiscount) {
    return new ItemPriceCalculator(getPriceAfterPercentDiscount, getPriceAfterValueDiscount);
  }
}
