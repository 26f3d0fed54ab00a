package app.menu.binding;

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
public final class CategoryTabPresenter_Factory implements Factory<CategoryTabPresenter> {
  @Override
  public CategoryTabPresenter get() {
    return newInstance();
  }

  public static CategoryTabPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryTabPresenter newInstance() {
    return new CategoryTabPresenter();
  }

  private static final class InstanceHolder {
    static final CategoryTabPresenter_Factory INSTANCE = new CategoryTabPresenter_Factory();
  }
}
