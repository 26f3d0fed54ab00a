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
public final class CategoryFinder_Factory implements Factory<CategoryFinder> {
  @Override
  public CategoryFinder get() {
    return newInstance();
  }

  public static CategoryFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryFinder newInstance() {
    return new CategoryFinder();
  }

  private static final class InstanceHolder {
    static final CategoryFinder_Factory INSTANCE = new CategoryFinder_Factory();
  }
}
