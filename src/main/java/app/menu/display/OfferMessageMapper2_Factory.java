package app.menu.display;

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
public final class OfferMessageMapper2_Factory implements Factory<OfferMessageMapper2> {
  private final Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider;

  private final Provider<OfferTextResolver> getDiscountedItemNameProvider;

  public OfferMessageMapper2_Factory(
      Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider,
      Provider<OfferTextResolver> getDiscountedItemNameProvider) {
    this.getCategoryOfferMessageMapProvider = getCategoryOfferMessageMapProvider;
    this.getDiscountedItemNameProvider = getDiscountedItemNameProvider;
  }

  @Override
  public OfferMessageMapper2 get() {
    return newInstance(getCategoryOfferMessageMapProvider.get(), getDiscountedItemNameProvider.get());
  }

  public static OfferMessageMapper2_Factory create(
      Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider,
      Provider<OfferTextResolver> getDiscountedItemNameProvider) {
    return new OfferMessageMapper2_Factory(getCategoryOfferMessageMapProvider, getDiscountedItemNameProvider);
  }

  public static OfferMessageMapper2 newInstance(CategoryOfferMapper getCategoryOfferMessageMap,
      OfferTextResolver getDiscountedItemName) {
    return new OfferMessageMapper2(getCategoryOfferMessageMap, getDiscountedItemName);
  }
}
