package configlogging;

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
public final class DebugLogger_Factory implements Factory<DebugLogger> {
  @Override
  public DebugLogger get() {
    return newInstance();
  }

  public static DebugLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugLogger newInstance() {
    return new DebugLogger();
  }

  private static final class InstanceHolder {
    static final DebugLogger_Factory INSTANCE = new DebugLogger_Factory();
  }
}
