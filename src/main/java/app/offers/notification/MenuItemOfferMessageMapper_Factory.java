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
public final class MenuItemOfferMessageMapper_Factory implements Factory<MenuItemOfferMessageMapper> {
  private final Provider<ListMapUpdater> addOrUpdateProvider;

  private final Provider<CategoryItemOfferMessageFactory> mapDisplayCategoryItemOfferMessagesProvider;

  private final Provider<ItemSelectorItemOfferMessageFactory> mapDisplayItemSelectorItemOfferMessageProvider;

  private final Provider<DisplayItemSelectorFactory> mapDisplayItemSelectorVariationOfferMessageProvider;

  public MenuItemOfferMessageMapper_Factory(Provider<ListMapUpdater> addOrUpdateProvider,
      Provider<CategoryItemOfferMessageFactory> mapDisplayCategoryItemOfferMessagesProvider,
      Provider<ItemSelectorItemOfferMessageFactory> mapDisplayItemSelectorItemOfferMessageProvider,
      Provider<DisplayItemSelectorFactory> mapDisplayItemSelectorVariationOfferMessageProvider) {
    this.addOrUpdateProvider = addOrUpdateProvider;
    this.mapDisplayCategoryItemOfferMessagesProvider = mapDisplayCategoryItemOfferMessagesProvider;
    this.mapDisplayItemSelectorItemOfferMessageProvider = mapDisplayItemSelectorItemOfferMessageProvider;
    this.mapDisplayItemSelectorVariationOfferMessageProvider = mapDisplayItemSelectorVariationOfferMessageProvider;
  }

  @Override
  public MenuItemOfferMessageMapper get() {
    return newInstance(addOrUpdateProvider.get(), mapDisplayCategoryItemOfferMessagesProvider.get(), mapDisplayItemSelectorItemOfferMessageProvider.get(), mapDisplayItemSelectorVariationOfferMessageProvider.get());
  }

  public static MenuItemOfferMessageMapper_Factory create(
      Provider<ListMapUpdater> addOrUpdateProvider,
      Provider<CategoryItemOfferMessageFactory> mapDisplayCategoryItemOfferMessagesProvider,
      Provider<ItemSelectorItemOfferMessageFactory> mapDisplayItemSelectorItemOfferMessageProvider,
      Provider<DisplayItemSelectorFactory> mapDisplayItemSelectorVariationOfferMessageProvider) {
    return new MenuItemOfferMessageMapper_Factory(addOrUpdateProvider, mapDisplayCategoryItemOfferMessagesProvider, mapDisplayItemSelectorItemOfferMessageProvider, mapDisplayItemSelectorVariationOfferMessageProvider);
  }

  public static MenuItemOfferMessageMapper newInstance(ListMapUpdater addOrUpdate,
      CategoryItemOfferMessageFactory mapDisplayCategoryItemOfferMessages,
      ItemSelectorItemOfferMessageFactory mapDisplayItemSelectorItemOfferMessage,
      DisplayItemSelectorFactory mapDisplayItemSelectorVariationOfferMessage) {
    return new MenuItemOfferMessageMapper(addOrUpdate, mapDisplayCategoryItemOfferMessages, mapDisplayItemSelectorItemOfferMessage, mapDisplayItemSelectorVariationOfferMessage);
  }
}
