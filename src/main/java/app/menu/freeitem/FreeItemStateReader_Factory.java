package app.menu.freeitem;

import app.menu.freeitem.storage.FreeItemLastBasketIdStore;
import app.menu.freeitem.storage.FreeItemLastStateStore;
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
public final class FreeItemStateReader_Factory implements Factory<FreeItemStateReader> {
  private final Provider<FreeItemLastBasketIdStore> freeItemLastBasketIdStoreProvider;

  private final Provider<FreeItemLastStateStore> freeItemLastStateStoreProvider;

  public FreeItemStateReader_Factory(
      Provider<FreeItemLastBasketIdStore> freeItemLastBasketIdStoreProvider,
      Provider<FreeItemLastStateStore> freeItemLastStateStoreProvider) {
    this.freeItemLastBasketIdStoreProvider = freeItemLastBasketIdStoreProvider;
    this.freeItemLastStateStoreProvider = freeItemLastStateStoreProvider;
  }

  @Override
  public FreeItemStateReader get() {
    return newInstance(freeItemLastBasketIdStoreProvider.get(), freeItemLastStateStoreProvider.get());
  }

  public static FreeItemStateReader_Factory create(
      Provider<FreeItemLastBasketIdStore> freeItemLastBasketIdStoreProvider,
      Provider<FreeItemLastStateStore> freeItemLastStateStoreProvider) {
    return new FreeItemStateReader_Factory(freeItemLastBasketIdStoreProvider, freeItemLastStateStoreProvider);
  }

  public static FreeItemStateReader newInstance(FreeItemLastBasketIdStore freeItemLastBasketIdStore,
      FreeItemLastStateStore freeItemLastStateStore) {
    return new FreeItemStateReader(freeItemLastBasketIdStore, freeItemLastStateStore);
  }
}
