package app.menu.binding;

import app.offer.label.CategoryOfferLabelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CategoryPresenter_Factory(
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.resolveCategoryOfferTextProvider = resolveCategoryOfferTextProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CategoryPresenter get() {
    return newInstance(resolveCategoryOfferTextProvider.get(), featureFlagManagerProvider.get());
  }

  public static CategoryPresenter_Factory create(
      Provider<CategoryOfferLabelProvider> resolveCategoryOfferTextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CategoryPresenter_Factory(resolveCategoryOfferTextProvider, featureFlagManagerProvider);
  }

  public static CategoryPresenter newInstance(CategoryOfferLabelProvider resolveCategoryOfferText,
      FeatureFlagManager featureFlagManager) {
    return new CategoryPresenter(resolveCategoryOfferText, featureFlagManager);
  }
}
