package app.menu.viewmodel;

import app.offers.notification.CategoryOfferMessagesBuilder;
import app.offers.notification.ListMapUpdater;
import app.offers.notification.ProductOfferMessagesBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pricing.PriceProcessor;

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
public final class ItemAndCategoryOfferMapper_Factory implements Factory<ItemAndCategoryOfferMapper> {
  private final Provider<ProductOfferMessagesBuilder> mapOfferMessagesForCategoryItemProvider;

  private final Provider<CategoryOfferMessagesBuilder> mapOfferMessagesForCategoryProvider;

  private final Provider<PriceProcessor> processPricesProvider;

  private final Provider<ListMapUpdater> addOrUpdateProvider;

  public ItemAndCategoryOfferMapper_Factory(
      Provider<ProductOfferMessagesBuilder> mapOfferMessagesForCategoryItemProvider,
      Provider<CategoryOfferMessagesBuilder> mapOfferMessagesForCategoryProvider,
      Provider<PriceProcessor> processPricesProvider,
      Provider<ListMapUpdater> addOrUpdateProvider) {
    this.mapOfferMessagesForCategoryItemProvider = mapOfferMessagesForCategoryItemProvider;
    this.mapOfferMessagesForCategoryProvider = mapOfferMessagesForCategoryProvider;
    this.processPricesProvider = processPricesProvider;
    this.addOrUpdateProvider = addOrUpdateProvider;
  }

  @Override
  public ItemAndCategoryOfferMapper get() {
    return newInstance(mapOfferMessagesForCategoryItemProvider.get(), mapOfferMessagesForCategoryProvider.get(), processPricesProvider.get(), addOrUpdateProvider.get());
  }

  public static ItemAndCategoryOfferMapper_Factory create(
      Provider<ProductOfferMessagesBuilder> mapOfferMessagesForCategoryItemProvider,
      Provider<CategoryOfferMessagesBuilder> mapOfferMessagesForCategoryProvider,
      Provider<PriceProcessor> processPricesProvider,
      Provider<ListMapUpdater> addOrUpdateProvider) {
    return new ItemAndCategoryOfferMapper_Factory(mapOfferMessagesForCategoryItemProvider, mapOfferMessagesForCategoryProvider, processPricesProvider, addOrUpdateProvider);
  }

  public static ItemAndCategoryOfferMapper newInstance(
      ProductOfferMessagesBuilder mapOfferMessagesForCategoryItem,
      CategoryOfferMessagesBuilder mapOfferMessagesForCategory, PriceProcessor processPrices,
      ListMapUpdater addOrUpdate) {
    return new ItemAndCategoryOfferMapper(mapOfferMessagesForCategoryItem, mapOfferMessagesForCategory, processPrices, addOrUpdate);
  }
}
