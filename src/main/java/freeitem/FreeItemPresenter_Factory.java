package freeitem;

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
public final class FreeItemPresenter_Factory implements Factory<FreeItemPresenter> {
  @Override
  public FreeItemPresenter get() {
    return newInstance();
  }

  public static FreeItemPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeItemPresenter newInstance() {
    return new FreeItemPresenter();
  }

  private static final class InstanceHolder {
    static final FreeItemPresenter_Factory INSTANCE = new FreeItemPresenter_Factory();
  }
}
