package menufeatures;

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
public final class MenuSearchFeature_Factory implements Factory<MenuSearchFeature> {
  @Override
  public MenuSearchFeature get() {
    return newInstance();
  }

  public static MenuSearchFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuSearchFeature newInstance() {
    return new MenuSearchFeature();
  }

  private static final class InstanceHolder {
    static final MenuSearchFeature_Factory INSTANCE = new MenuSearchFeature_Factory();
  }
}
