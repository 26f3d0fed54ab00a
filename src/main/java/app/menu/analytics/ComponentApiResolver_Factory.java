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
public final class ComponentApiResolver_Factory implements Factory<ComponentApiResolver> {
  @Override
  public ComponentApiResolver get() {
    return newInstance();
  }

  public static ComponentApiResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentApiResolver newInstance() {
    return new ComponentApiResolver();
  }

  private static final class InstanceHolder {
    static final ComponentApiResolver_Factory INSTANCE = new ComponentApiResolver_Factory();
  }
}
