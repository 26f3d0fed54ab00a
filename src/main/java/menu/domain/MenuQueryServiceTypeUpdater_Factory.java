package menu.domain;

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
public final class MenuQueryServiceTypeUpdater_Factory implements Factory<MenuQueryServiceTypeUpdater> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  public MenuQueryServiceTypeUpdater_Factory(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
  }

  @Override
  public MenuQueryServiceTypeUpdater get() {
    return newInstance(serviceTypeMapperProvider.get());
  }

  public static MenuQueryServiceTypeUpdater_Factory create(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    return new MenuQueryServiceTypeUpdater_Factory(serviceTypeMapperProvider);
  }

  public static MenuQueryServiceTypeUpdater newInstance(ServiceTypeMapper serviceTypeMapper) {
    return new MenuQueryServiceTypeUpdater(serviceTypeMapper);
  }
}
