package menudialogs;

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
public final class MenuDialogFactory_Factory implements Factory<MenuDialogFactory> {
  @Override
  public MenuDialogFactory get() {
    return newInstance();
  }

  public static MenuDialogFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuDialogFactory newInstance() {
    return new MenuDialogFactory();
  }

  private static final class InstanceHolder {
    static final MenuDialogFactory_Factory INSTANCE = new MenuDialogFactory_Factory();
  }
}
