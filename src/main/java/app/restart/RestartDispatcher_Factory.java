package app.restart;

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
public final class RestartDispatcher_Factory implements Factory<RestartDispatcher> {
  @Override
  public RestartDispatcher get() {
    return newInstance();
  }

  public static RestartDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestartDispatcher newInstance() {
    return new RestartDispatcher();
  }

  private static final class InstanceHolder {
    static final RestartDispatcher_Factory INSTANCE = new RestartDispatcher_Factory();
  }
}
