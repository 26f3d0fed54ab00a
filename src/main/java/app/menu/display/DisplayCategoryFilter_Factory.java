package app.menu.display;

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
public final class DisplayCategoryFilter_Factory implements Factory<DisplayCategoryFilter> {
  @Override
  public DisplayCategoryFilter get() {
    return newInstance();
  }

  public static DisplayCategoryFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayCategoryFilter newInstance() {
    return new DisplayCategoryFilter();
  }

  private static final class InstanceHolder {
    static final DisplayCategoryFilter_Factory INSTANCE = new DisplayCategoryFilter_Factory();
  }
}
