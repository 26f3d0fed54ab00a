package app.userlocation;

import app.preferences.AppPreferences;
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
public final class LocationServiceProd_Factory implements Factory<LocationServiceProd> {
  private final Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public LocationServiceProd_Factory(
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.androidLocationWrapperProvider = androidLocationWrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationServiceProd get() {
    return newInstance(androidLocationWrapperProvider.get(), preferencesProvider.get());
  }

  public static LocationServiceProd_Factory create(
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new LocationServiceProd_Factory(androidLocationWrapperProvider, preferencesProvider);
  }

  public static LocationServiceProd newInstance(AndroidLocationWrapper androidLocationWrapper,
      AppPreferences preferences) {
    return new LocationServiceProd(androidLocationWrapper, preferences);
  }
}
