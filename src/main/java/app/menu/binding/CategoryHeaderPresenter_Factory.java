package app.menu.binding;

import app.offer.label.CategoryOfferLabelProvider;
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
public final class CategoryHeaderPresenter_Factory implements Factory<CategoryHeaderPresenter> {
  private final Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider;

  public CategoryHeaderPresenter_Factory(
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider) {
    this.resolveCategoryOfferTextProvider = resolveCategoryOfferTextProvider;
  }

  @Override
  public CategoryHeaderPresenter get() {
    return newInstance(resolveCategoryOfferTextProvider.get());
  }

  public static CategoryHeaderPresenter_Factory create(
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider) {
    return new CategoryHeaderPresenter_Factory(resolveCategoryOfferTextProvider);
  }

  public static CategoryHeaderPresenter newInstance(
      CategoryOfferLabelProvider resolveCategoryOfferText) {
    return new CategoryHeaderPresenter(resolveCategoryOfferText);
  }
}
