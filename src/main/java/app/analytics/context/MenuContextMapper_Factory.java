package app.analytics.context;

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
public final class MenuContextMapper_Factory implements Factory<MenuContextMapper> {
  @Override
  public MenuContextMapper get() {
    return newInstance();
  }

  public static MenuContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuContextMapper newInstance() {
    return new MenuContextMapper();
  }

  private static final class InstanceHolder {
    static final MenuContextMapper_Factory INSTANCE = new MenuContextMapper_Factory();
  }
}
