package app.grocery.viewmodel;

import app.menu.flags.GroceryHideOfflineItemsToggle;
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
public final class GroceryOfflineItemsVisibility_Factory implements Factory<GroceryOfflineItemsVisibility> {
  private final Provider<GroceryHideOfflineItemsToggle> groceryHideOfflineItemsFeatureProvider;

  public GroceryOfflineItemsVisibility_Factory(
      Provider<GroceryHideOfflineItemsToggle> groceryHideOfflineItemsFeatureProvider) {
    this.groceryHideOfflineItemsFeatureProvider = groceryHideOfflineItemsFeatureProvider;
  }

  @Override
  public GroceryOfflineItemsVisibility get() {
    return newInstance(groceryHideOfflineItemsFeatureProvider.get());
  }

  public static GroceryOfflineItemsVisibility_Factory create(
      Provider<GroceryHideOfflineItemsToggle> groceryHideOfflineItemsFeatureProvider) {
    return new GroceryOfflineItemsVisibility_Factory(groceryHideOfflineItemsFeatureProvider);
  }

  public static GroceryOfflineItemsVisibility newInstance(
      GroceryHideOfflineItemsToggle groceryHideOfflineItemsFeature) {
    return new GroceryOfflineItemsVisibility(groceryHideOfflineItemsFeature);
  }
}
