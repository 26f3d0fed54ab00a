package app.location.permission;

import app.preferences.AppPreferences;
import app.settings.AppSettingsDispatcher;
import app.userlocation.AndroidLocationWrapper;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;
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
public final class LocationActivityResultHelper_Factory implements Factory<LocationActivityResultHelper> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private final Provider<AppSettingsDispatcher> appSettingsDispatcherProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppCoroutineScope> scopeProvider;

  public LocationActivityResultHelper_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppCoroutineScope> scopeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.androidLocationWrapperProvider = androidLocationWrapperProvider;
    this.appSettingsDispatcherProvider = appSettingsDispatcherProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LocationActivityResultHelper get() {
    return newInstance(preferencesProvider.get(), androidLocationWrapperProvider.get(), appSettingsDispatcherProvider.get(), coroutineContextsProvider.get(), scopeProvider.get());
  }

  public static LocationActivityResultHelper_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppCoroutineScope> scopeProvider) {
    return new LocationActivityResultHelper_Factory(preferencesProvider, androidLocationWrapperProvider, appSettingsDispatcherProvider, coroutineContextsProvider, scopeProvider);
  }

  public static LocationActivityResultHelper newInstance(AppPreferences preferences,
      AndroidLocationWrapper androidLocationWrapper, AppSettingsDispatcher appSettingsDispatcher,
      CoroutineContexts coroutineContexts, AppCoroutineScope scope) {
    return new LocationActivityResultHelper(preferences, androidLocationWrapper, appSettingsDispatcher, coroutineContexts, scope);
  }
}
