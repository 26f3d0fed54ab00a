package app.offers.notification;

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
public final class CategoryOfferMessageMapper_Factory implements Factory<CategoryOfferMessageMapper> {
  private final Provider<ListMapUpdater> addOrUpdateProvider;

  private final Provider<CategoryOfferMessageFactory> mapDisplayCategoryOfferMessageProvider;

  private final Provider<ItemSelectorItemOfferMessageFactory> mapDisplayItemSelectorItemOfferMessageProvider;

  public CategoryOfferMessageMapper_Factory(Provider<ListMapUpdater> addOrUpdateProvider,
      Provider<CategoryOfferMessageFactory> mapDisplayCategoryOfferMessageProvider,
      Provider<ItemSelectorItemOfferMessageFactory> mapDisplayItemSelectorItemOfferMessageProvider) {
    this.addOrUpdateProvider = addOrUpdateProvider;
    this.mapDisplayCategoryOfferMessageProvider = mapDisplayCategoryOfferMessageProvider;
    this.mapDisplayItemSelectorItemOfferMessageProvider = mapDisplayItemSelectorItemOfferMessageProvider;
  }

  @Override
  public CategoryOfferMessageMapper get() {
    return newInstance(addOrUpdateProvider.get(), mapDisplayCategoryOfferMessageProvider.get(), mapDisplayItemSelectorItemOfferMessageProvider.get());
  }

  public static CategoryOfferMessageMapper_Factory create(
      Provider<ListMapUpdater> addOrUpdateProvider,
      Provider<CategoryOfferMessageFactory> mapDisplayCategoryOfferMessageProvider,
      Provider<ItemSelectorItemOfferMessageFactory> mapDisplayItemSelectorItemOfferMessageProvider) {
    return new CategoryOfferMessageMapper_Factory(addOrUpdateProvider, mapDisplayCategoryOfferMessageProvider, mapDisplayItemSelectorItemOfferMessageProvider);
  }

  public static CategoryOfferMessageMapper newInstance(ListMapUpdater addOrUpdate,
      CategoryOfferMessageFactory mapDisplayCategoryOfferMessage,
      ItemSelectorItemOfferMessageFactory mapDisplayItemSelectorItemOfferMessage) {
    return new CategoryOfferMessageMapper(addOrUpdate, mapDisplayCategoryOfferMessage, mapDisplayItemSelectorItemOfferMessage);
  }
}
