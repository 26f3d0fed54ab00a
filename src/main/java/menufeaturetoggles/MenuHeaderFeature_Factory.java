package menufeaturetoggles;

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
public final class MenuHeaderFeature_Factory implements Factory<MenuHeaderFeature> {
  @Override
  public MenuHeaderFeature get() {
    return newInstance();
  }

  public static MenuHeaderFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuHeaderFeature newInstance() {
    return new MenuHeaderFeature();
  }

  private static final class InstanceHolder {
    static final MenuHeaderFeature_Factory INSTANCE = new MenuHeaderFeature_Factory();
  }
}
