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
public final class WeldeTorDispatcher_Factory implements Factory<WeldeTorDispatcher> {
  @Override
  public WeldeTorDispatcher get() {
    return newInstance();
  }

  public static WeldeTorDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeldeTorDispatcher newInstance() {
    return new WeldeTorDispatcher();
  }

  private static final class InstanceHolder {
    static final WeldeTorDispatcher_Factory INSTANCE = new WeldeTorDispatcher_Factory();
  }
}
