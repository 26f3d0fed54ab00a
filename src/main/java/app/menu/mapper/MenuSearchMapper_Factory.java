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
public final class MenuSearchMapper_Factory implements Factory<MenuSearchMapper> {
  @Override
  public MenuSearchMapper get() {
    return newInstance();
  }

  public static MenuSearchMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuSearchMapper newInstance() {
    return new MenuSearchMapper();
  }

  private static final class InstanceHolder {
    static final MenuSearchMapper_Factory INSTANCE = new MenuSearchMapper_Factory();
  }
}
