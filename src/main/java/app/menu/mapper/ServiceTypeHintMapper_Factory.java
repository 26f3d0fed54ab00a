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
public final class ServiceTypeHintMapper_Factory implements Factory<ServiceTypeHintMapper> {
  @Override
  public ServiceTypeHintMapper get() {
    return newInstance();
  }

  public static ServiceTypeHintMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeHintMapper newInstance() {
    return new ServiceTypeHintMapper();
  }

  private static final class InstanceHolder {
    static final ServiceTypeHintMapper_Factory INSTANCE = new ServiceTypeHintMapper_Factory();
  }
}
