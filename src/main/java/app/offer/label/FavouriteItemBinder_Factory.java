package app.offer.label;

import app.format.MoneyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.format.ProductInfoFormatter;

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
public final class FavouriteItemBinder_Factory implements Factory<FavouriteItemBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  public FavouriteItemBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
  }

  @Override
  public FavouriteItemBinder get() {
    return newInstance(moneyFormatterProvider.get(), initialProductInfoFormatterProvider.get());
  }

  public static FavouriteItemBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider) {
    return new FavouriteItemBinder_Factory(moneyFormatterProvider, initialProductInfoFormatterProvider);
  }

  public static FavouriteItemBinder newInstance(MoneyFormatter moneyFormatter,
      ProductInfoFormatter initialProductInfoFormatter) {
    return new FavouriteItemBinder(moneyFormatter, initialProductInfoFormatter);
  }
}
