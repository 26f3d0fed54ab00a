package menuview;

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
public final class MenuFooterRenderer_Factory implements Factory<MenuFooterRenderer> {
  @Override
  public MenuFooterRenderer get() {
    return newInstance();
  }

  public static MenuFooterRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuFooterRenderer newInstance() {
    return new MenuFooterRenderer();
  }

  private static final class InstanceHolder {
    static final MenuFooterRenderer_Factory INSTANCE = new MenuFooterRenderer_Factory();
  }
}
