package app.menu.display;

import app.menu.flags.MenuTempOfflineServiceTypeFlag;
import app.menu.mapper.ServiceTypeMapper;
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
public final class MenuServiceResolver_Factory implements Factory<MenuServiceResolver> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  private final Provider<MenuTempOfflineServiceTypeFlag> menuTempOfflineServiceTypeFeatureProvider;

  public MenuServiceResolver_Factory(Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<MenuTempOfflineServiceTypeFlag> menuTempOfflineServiceTypeFeatureProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.menuTempOfflineServiceTypeFeatureProvider = menuTempOfflineServiceTypeFeatureProvider;
  }

  @Override
  public MenuServiceResolver get() {
    return newInstance(serviceTypeMapperProvider.get(), menuTempOfflineServiceTypeFeatureProvider.get());
  }

  public static MenuServiceResolver_Factory create(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<MenuTempOfflineServiceTypeFlag> menuTempOfflineServiceTypeFeatureProvider) {
    return new MenuServiceResolver_Factory(serviceTypeMapperProvider, menuTempOfflineServiceTypeFeatureProvider);
  }

  public static MenuServiceResolver newInstance(ServiceTypeMapper serviceTypeMapper,
      MenuTempOfflineServiceTypeFlag menuTempOfflineServiceTypeFeature) {
    return new MenuServiceResolver(serviceTypeMapper, menuTempOfflineServiceTypeFeature);
  }
}
