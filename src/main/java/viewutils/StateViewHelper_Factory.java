package viewutils;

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
public final class StateViewHelper_Factory implements Factory<StateViewHelper> {
  @Override
  public StateViewHelper get() {
    return newInstance();
  }

  public static StateViewHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateViewHelper newInstance() {
    return new StateViewHelper();
  }

  private static final class InstanceHolder {
    static final StateViewHelper_Factory INSTANCE = new StateViewHelper_Factory();
  }
}
