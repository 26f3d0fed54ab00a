package app.offers.notification;

import app.menu.display.OfferTextResolver;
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
public final class ItemSelectorItemOfferMessageFactory_Factory implements Factory<ItemSelectorItemOfferMessageFactory> {
  private final Provider<OfferTextResolver> getDiscountedItemNameProvider;

  private final Provider<OfferTypeExecutor> executeForOfferTypeProvider;

  public ItemSelectorItemOfferMessageFactory_Factory(
      Provider<OfferTextResolver> getDiscountedItemNameProvider,
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    this.getDiscountedItemNameProvider = getDiscountedItemNameProvider;
    this.executeForOfferTypeProvider = executeForOfferTypeProvider;
  }

  @Override
  public ItemSelectorItemOfferMessageFactory get() {
    return newInstance(getDiscountedItemNameProvider.get(), executeForOfferTypeProvider.get());
  }

  public static ItemSelectorItemOfferMessageFactory_Factory create(
      Provider<OfferTextResolver> getDiscountedItemNameProvider,
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    return new ItemSelectorItemOfferMessageFactory_Factory(getDiscountedItemNameProvider, executeForOfferTypeProvider);
  }

  public static ItemSelectorItemOfferMessageFactory newInstance(
      OfferTextResolver getDiscountedItemName, OfferTypeExecutor executeForOfferType) {
    return new ItemSelectorItemOfferMessageFactory(getDiscountedItemName, executeForOfferType);
  }
}
