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
public final class ProductOfferMessagesBuilder_Factory implements Factory<ProductOfferMessagesBuilder> {
  private final Provider<MenuItemOfferMessageMapper> getOfferMessagesForCategoryItemProvider;

  private final Provider<OfferRoleTypeResolver> resolveRoleTypeForOfferTypeProvider;

  private final Provider<ListMapUpdater> addOrUpdateProvider;

  public ProductOfferMessagesBuilder_Factory(
      Provider<MenuItemOfferMessageMapper> getOfferMessagesForCategoryItemProvider,
      Provider<OfferRoleTypeResolver> resolveRoleTypeForOfferTypeProvider,
      Provider<ListMapUpdater> addOrUpdateProvider) {
    this.getOfferMessagesForCategoryItemProvider = getOfferMessagesForCategoryItemProvider;
    this.resolveRoleTypeForOfferTypeProvider = resolveRoleTypeForOfferTypeProvider;
    this.addOrUpdateProvider = addOrUpdateProvider;
  }

  @Override
  public ProductOfferMessagesBuilder get() {
    return newInstance(getOfferMessagesForCategoryItemProvider.get(), resolveRoleTypeForOfferTypeProvider.get(), addOrUpdateProvider.get());
  }

  public static ProductOfferMessagesBuilder_Factory create(
      Provider<MenuItemOfferMessageMapper> getOfferMessagesForCategoryItemProvider,
      Provider<OfferRoleTypeResolver> resolveRoleTypeForOfferTypeProvider,
      Provider<ListMapUpdater> addOrUpdateProvider) {
    return new ProductOfferMessagesBuilder_Factory(getOfferMessagesForCategoryItemProvider, resolveRoleTypeForOfferTypeProvider, addOrUpdateProvider);
  }

  public static ProductOfferMessagesBuilder newInstance(
      MenuItemOfferMessageMapper getOfferMessagesForCategoryItem,
      OfferRoleTypeResolver resolveRoleTypeForOfferType, ListMapUpdater addOrUpdate) {
    return new ProductOfferMessagesBuilder(getOfferMessagesForCategoryItem, resolveRoleTypeForOfferType, addOrUpdate);
  }
}
