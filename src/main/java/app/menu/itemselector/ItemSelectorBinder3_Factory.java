package app.menu.itemselector;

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
public final class ItemSelectorBinder3_Factory implements Factory<ItemSelectorBinder3> {
  private final Provider<ItemSelectorBinder2> headerBinderProvider;

  private final Provider<ItemSelectorSummaryBinder> variationHeaderBinderProvider;

  private final Provider<ItemSelectorBinder> variationBinderProvider;

  private final Provider<MenuItemPresenter> modifierSingleBinderProvider;

  private final Provider<ModifierMultipleBinder> modifierMultipleBinderProvider;

  private final Provider<ModifierHeaderBinder> modifierHeaderBinderProvider;

  private final Provider<MenuItemBinder> dealVariationBinderProvider;

  private final Provider<MenuItemSelectorBinder> dealVariationMultipleBinderProvider;

  private final Provider<MissedItemsReminderBinder> missedItemsReminderBinderProvider;

  private final Provider<TitleSubtitleBinder> freeItemHeaderBinderProvider;

  private final Provider<ProductInfoBinder> singleFreeItemHeaderBinderProvider;

  public ItemSelectorBinder3_Factory(Provider<ItemSelectorBinder2> headerBinderProvider,
      Provider<ItemSelectorSummaryBinder> variationHeaderBinderProvider,
      Provider<ItemSelectorBinder> variationBinderProvider,
      Provider<MenuItemPresenter> modifierSingleBinderProvider,
      Provider<ModifierMultipleBinder> modifierMultipleBinderProvider,
      Provider<ModifierHeaderBinder> modifierHeaderBinderProvider,
      Provider<MenuItemBinder> dealVariationBinderProvider,
      Provider<MenuItemSelectorBinder> dealVariationMultipleBinderProvider,
      Provider<MissedItemsReminderBinder> missedItemsReminderBinderProvider,
      Provider<TitleSubtitleBinder> freeItemHeaderBinderProvider,
      Provider<ProductInfoBinder> singleFreeItemHeaderBinderProvider) {
    this.headerBinderProvider = headerBinderProvider;
    this.variationHeaderBinderProvider = variationHeaderBinderProvider;
    this.variationBinderProvider = variationBinderProvider;
    this.modifierSingleBinderProvider = modifierSingleBinderProvider;
    this.modifierMultipleBinderProvider = modifierMultipleBinderProvider;
    this.modifierHeaderBinderProvider = modifierHeaderBinderProvider;
    this.dealVariationBinderProvider = dealVariationBinderProvider;
    this.dealVariationMultipleBinderProvider = dealVariationMultipleBinderProvider;
    this.missedItemsReminderBinderProvider = missedItemsReminderBinderProvider;
    this.freeItemHeaderBinderProvider = freeItemHeaderBinderProvider;
    this.singleFreeItemHeaderBinderProvider = singleFreeItemHeaderBinderProvider;
  }

  @Override
  public ItemSelectorBinder3 get() {
    return newInstance(headerBinderProvider.get(), variationHeaderBinderProvider.get(), variationBinderProvider.get(), modifierSingleBinderProvider.get(), modifierMultipleBinderProvider.get(), modifierHeaderBinderProvider.get(), dealVariationBinderProvider.get(), dealVariationMultipleBinderProvider.get(), missedItemsReminderBinderProvider.get(), freeItemHeaderBinderProvider.get(), singleFreeItemHeaderBinderProvider.get());
  }

  public static ItemSelectorBinder3_Factory create(
      Provider<ItemSelectorBinder2> headerBinderProvider,
      Provider<ItemSelectorSummaryBinder> variationHeaderBinderProvider,
      Provider<ItemSelectorBinder> variationBinderProvider,
      Provider<MenuItemPresenter> modifierSingleBinderProvider,
      Provider<ModifierMultipleBinder> modifierMultipleBinderProvider,
      Provider<ModifierHeaderBinder> modifierHeaderBinderProvider,
      Provider<MenuItemBinder> dealVariationBinderProvider,
      Provider<MenuItemSelectorBinder> dealVariationMultipleBinderProvider,
      Provider<MissedItemsReminderBinder> missedItemsReminderBinderProvider,
      Provider<TitleSubtitleBinder> freeItemHeaderBinderProvider,
      Provider<ProductInfoBinder> singleFreeItemHeaderBinderProvider) {
    return new ItemSelectorBinder3_Factory(headerBinderProvider, variationHeaderBinderProvider, variationBinderProvider, modifierSingleBinderProvider, modifierMultipleBinderProvider, modifierHeaderBinderProvider, dealVariationBinderProvider, dealVariationMultipleBinderProvider, missedItemsReminderBinderProvider, freeItemHeaderBinderProvider, singleFreeItemHeaderBinderProvider);
  }

  public static ItemSelectorBinder3 newInstance(ItemSelectorBinder2 headerBinder,
      ItemSelectorSummaryBinder variationHeaderBinder, ItemSelectorBinder variationBinder,
      MenuItemPresenter modifierSingleBinder, ModifierMultipleBinder modifierMultipleBinder,
      ModifierHeaderBinder modifierHeaderBinder, MenuItemBinder dealVariationBinder,
      MenuItemSelectorBinder dealVariationMultipleBinder,
      MissedItemsReminderBinder missedItemsReminderBinder, TitleSubtitleBinder freeItemHeaderBinder,
      ProductInfoBinder singleFreeItemHeaderBinder) {
    return new ItemSelectorBinder3(headerBinder, variationHeaderBinder, variationBinder, modifierSingleBinder, modifierMultipleBinder, modifierHeaderBinder, dealVariationBinder, dealVariationMultipleBinder, missedItemsReminderBinder, freeItemHeaderBinder, singleFreeItemHeaderBinder);
  }
}
