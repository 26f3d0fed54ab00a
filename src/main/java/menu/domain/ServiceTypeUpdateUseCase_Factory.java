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
public final class ServiceTypeUpdateUseCase_Factory implements Factory<ServiceTypeUpdateUseCase> {
  private final Provider<ServiceTypeResolver> getAvailableServiceTypeUseCaseProvider;

  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  public ServiceTypeUpdateUseCase_Factory(
      Provider<ServiceTypeResolver> getAvailableServiceTypeUseCaseProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    this.getAvailableServiceTypeUseCaseProvider = getAvailableServiceTypeUseCaseProvider;
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
  }

  @Override
  public ServiceTypeUpdateUseCase get() {
    return newInstance(getAvailableServiceTypeUseCaseProvider.get(), serviceTypeMapperProvider.get());
  }

  public static ServiceTypeUpdateUseCase_Factory create(
      Provider<ServiceTypeResolver> getAvailableServiceTypeUseCaseProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    return new ServiceTypeUpdateUseCase_Factory(getAvailableServiceTypeUseCaseProvider, serviceTypeMapperProvider);
  }

  public static ServiceTypeUpdateUseCase newInstance(
      ServiceTypeResolver getAvailableServiceTypeUseCase, ServiceTypeMapper serviceTypeMapper) {
    return new ServiceTypeUpdateUseCase(getAvailableServiceTypeUseCase, serviceTypeMapper);
  }
}
