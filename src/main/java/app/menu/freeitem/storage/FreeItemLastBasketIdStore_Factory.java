package app.menu.freeitem.storage;

import android.content.SharedPreferences;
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
public final class FreeItemLastBasketIdStore_Factory implements Factory<FreeItemLastBasketIdStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FreeItemLastBasketIdStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FreeItemLastBasketIdStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static FreeItemLastBasketIdStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new FreeItemLastBasketIdStore_Factory(preferencesProvider);
  }

  public static FreeItemLastBasketIdStore newInstance(SharedPreferences preferences) {
    return new FreeItemLastBasketIdStore(preferences);
  }
}
