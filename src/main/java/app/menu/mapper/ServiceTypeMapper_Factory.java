package app.menu.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ServiceTypeMapper_Factory implements Factory<ServiceTypeMapper> {
  @Override
  public ServiceTypeMapper get() {
    return newInstance();
  }

  public static ServiceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeMapper newInstance() {
    return new ServiceTypeMapper();
  }

  private static final class InstanceHolder {
    static final ServiceTypeMapper_Factory INSTANCE = new ServiceTypeMapper_Factory();
  }
}
