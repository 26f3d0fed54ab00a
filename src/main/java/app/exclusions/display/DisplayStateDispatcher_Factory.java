package app.exclusions.display;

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
public final class DisplayStateDispatcher_Factory implements Factory<DisplayStateDispatcher> {
  @Override
  public DisplayStateDispatcher get() {
    return newInstance();
  }

  public static DisplayStateDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayStateDispatcher newInstance() {
    return new DisplayStateDispatcher();
  }

  private static final class InstanceHolder {
    static final DisplayStateDispatcher_Factory INSTANCE = new DisplayStateDispatcher_Factory();
  }
}
