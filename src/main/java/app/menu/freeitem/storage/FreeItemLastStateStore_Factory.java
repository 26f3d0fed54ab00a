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
public final class FreeItemLastStateStore_Factory implements Factory<FreeItemLastStateStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FreeItemLastStateStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FreeItemLastStateStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static FreeItemLastStateStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new FreeItemLastStateStore_Factory(preferencesProvider);
  }

  public static FreeItemLastStateStore newInstance(SharedPreferences preferences) {
    return new FreeItemLastStateStore(preferences);
  }
}
