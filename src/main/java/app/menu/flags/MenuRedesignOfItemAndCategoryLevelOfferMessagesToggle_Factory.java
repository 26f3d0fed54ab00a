package app.menu.flags;

import app.feature.FeatureToggle;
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
public final class MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle_Factory implements Factory<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle_Factory(factoryProvider);
  }

  public static MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle(factory);
  }
}
