package menu.domain;

import app.menu.display.MenuServiceResolver;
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
public final class ServiceTypeResolver_Factory implements Factory<ServiceTypeResolver> {
  private final Provider<MenuServiceResolver> tempOfflineMapperProvider;

  public ServiceTypeResolver_Factory(Provider<MenuServiceResolver> tempOfflineMapperProvider) {
    this.tempOfflineMapperProvider = tempOfflineMapperProvider;
  }

  @Override
  public ServiceTypeResolver get() {
    return newInstance(tempOfflineMapperProvider.get());
  }

  public static ServiceTypeResolver_Factory create(
      Provider<MenuServiceResolver> tempOfflineMapperProvider) {
    return new ServiceTypeResolver_Factory(tempOfflineMapperProvider);
  }

  public static ServiceTypeResolver newInstance(MenuServiceResolver tempOfflineMapper) {
    return new ServiceTypeResolver(tempOfflineMapper);
  }
}
