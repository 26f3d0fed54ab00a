package repository;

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
public final class CacheStore_Factory implements Factory<CacheStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CacheStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CacheStore get() {
    return newInstance(preferencesProvider.get());
  }

  public static CacheStore_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new CacheStore_Factory(preferencesProvider);
  }

  public static CacheStore newInstance(SharedPreferences preferences) {
    return new CacheStore(preferences);
  }
}
