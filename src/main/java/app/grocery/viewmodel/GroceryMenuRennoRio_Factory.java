package app.grocery.viewmodel;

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
public final class GroceryMenuRennoRio_Factory implements Factory<GroceryMenuRennoRio> {
  private final Provider<GroceryOfflineItemsVisibility> groceryMenuDelegateProvider;

  public GroceryMenuRennoRio_Factory(
      Provider<GroceryOfflineItemsVisibility> groceryMenuDelegateProvider) {
    this.groceryMenuDelegateProvider = groceryMenuDelegateProvider;
  }

  @Override
  public GroceryMenuRennoRio get() {
    return newInstance(groceryMenuDelegateProvider.get());
  }

  public static GroceryMenuRennoRio_Factory create(
      Provider<GroceryOfflineItemsVisibility> groceryMenuDelegateProvider) {
    return new GroceryMenuRennoRio_Factory(groceryMenuDelegateProvider);
  }

  public static GroceryMenuRennoRio newInstance(GroceryOfflineItemsVisibility groceryMenuDelegate) {
    return new GroceryMenuRennoRio(groceryMenuDelegate);
  }
}
