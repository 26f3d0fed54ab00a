package app.location.permission;

import app.preferences.AppPreferences;
import app.userlocation.AndroidLocationWrapper;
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
public final class GetUserLocationUseCase_Factory implements Factory<GetUserLocationUseCase> {
  private final Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public GetUserLocationUseCase_Factory(
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.androidLocationWrapperProvider = androidLocationWrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetUserLocationUseCase get() {
    return newInstance(androidLocationWrapperProvider.get(), preferencesProvider.get());
  }

  public static GetUserLocationUseCase_Factory create(
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new GetUserLocationUseCase_Factory(androidLocationWrapperProvider, preferencesProvider);
  }

  public static GetUserLocationUseCase newInstance(AndroidLocationWrapper androidLocationWrapper,
      AppPreferences preferences) {
    return new GetUserLocationUseCase(androidLocationWrapper, preferences);
  }
}
