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
public final class CategoryOfferMessagesBuilder_Factory implements Factory<CategoryOfferMessagesBuilder> {
  private final Provider<CategoryOfferMessageMapper> getOfferMessagesForCategoryProvider;

  private final Provider<OfferRoleTypeResolver> resolveRoleTypeForOfferTypeProvider;

  private final Provider<ListMapUpdater> addOrUpdateProvider;

  public CategoryOfferMessagesBuilder_Factory(
      Provider<CategoryOfferMessageMapper> getOfferMessagesForCategoryProvider,
      Provider<OfferRoleTypeResolver> resolveRoleTypeForOfferTypeProvider,
      Provider<ListMapUpdater> addOrUpdateProvider) {
    this.getOfferMessagesForCategoryProvider = getOfferMessagesForCategoryProvider;
    this.resolveRoleTypeForOfferTypeProvider = resolveRoleTypeForOfferTypeProvider;
    this.addOrUpdateProvider = addOrUpdateProvider;
  }

  @Override
  public CategoryOfferMessagesBuilder get() {
    return newInstance(getOfferMessagesForCategoryProvider.get(), resolveRoleTypeForOfferTypeProvider.get(), addOrUpdateProvider.get());
  }

  public static CategoryOfferMessagesBuilder_Factory create(
      Provider<CategoryOfferMessageMapper> getOfferMessagesForCategoryProvider,
      Provider<OfferRoleTypeResolver> resolveRoleTypeForOfferTypeProvider,
      Provider<ListMapUpdater> addOrUpdateProvider) {
    return new CategoryOfferMessagesBuilder_Factory(getOfferMessagesForCategoryProvider, resolveRoleTypeForOfferTypeProvider, addOrUpdateProvider);
  }

  public static CategoryOfferMessagesBuilder newInstance(
      CategoryOfferMessageMapper getOfferMessagesForCategory,
      OfferRoleTypeResolver resolveRoleTypeForOfferType, ListMapUpdater addOrUpdate) {
    return new CategoryOfferMessagesBuilder(getOfferMessagesForCategory, resolveRoleTypeForOfferType, addOrUpdate);
  }
}
