package repository;

import android.content.SharedPreferences;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CacheStore_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CacheStore get() {
    return newInstance(preferencesProvider.get(), sharedPreferencesProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get());
  }

  public static CacheStore_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CacheStore_Factory(preferencesProvider, sharedPreferencesProvider, coroutineContextsProvider, countryCodeProvider);
  }

  public static CacheStore newInstance(SharedPreferences preferences,
      SharedPreferences sharedPreferences, CoroutineContexts coroutineContexts,
      CountryCode countryCode) {
    return new CacheStore(preferences, sharedPreferences, coroutineContexts, countryCode);
  }
}
