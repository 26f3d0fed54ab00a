package app.analytics2;

import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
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
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public Analytics_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(applicationScopeProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get());
  }

  public static Analytics_Factory create(Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new Analytics_Factory(applicationScopeProvider, coroutineContextsProvider, countryCodeProvider);
  }

  public static Analytics newInstance(CoroutineScope applicationScope,
      CoroutineContexts coroutineContexts, CountryCode countryCode) {
    return new Analytics(applicationScope, coroutineContexts, countryCode);
  }
}
