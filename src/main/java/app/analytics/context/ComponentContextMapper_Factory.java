package app.analytics.context;

import app.menu.analytics.ComponentTypeMapper;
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
public final class ComponentContextMapper_Factory implements Factory<ComponentContextMapper> {
  private final Provider<ComponentTypeMapper> componentTypeMapperProvider;

  public ComponentContextMapper_Factory(Provider<ComponentTypeMapper> componentTypeMapperProvider) {
    this.componentTypeMapperProvider = componentTypeMapperProvider;
  }

  @Override
  public ComponentContextMapper get() {
    return newInstance(componentTypeMapperProvider.get());
  }

  public static ComponentContextMapper_Factory create(
      Provider<ComponentTypeMapper> componentTypeMapperProvider) {
    return new ComponentContextMapper_Factory(componentTypeMapperProvider);
  }

  public static ComponentContextMapper newInstance(ComponentTypeMapper componentTypeMapper) {
    return new ComponentContextMapper(componentTypeMapper);
  }
}
