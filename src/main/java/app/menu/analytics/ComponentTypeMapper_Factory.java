package app.menu.analytics;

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
public final class ComponentTypeMapper_Factory implements Factory<ComponentTypeMapper> {
  @Override
  public ComponentTypeMapper get() {
    return newInstance();
  }

  public static ComponentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentTypeMapper newInstance() {
    return new ComponentTypeMapper();
  }

  private static final class InstanceHolder {
    static final ComponentTypeMapper_Factory INSTANCE = new ComponentTypeMapper_Factory();
  }
}
