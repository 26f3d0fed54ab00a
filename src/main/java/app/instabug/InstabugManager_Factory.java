package app.instabug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class InstabugManager_Factory implements Factory<InstabugManager> {
  @Override
  public InstabugManager get() {
    return newInstance();
  }

  public static InstabugManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstabugManager newInstance() {
    return new InstabugManager();
  }

  private static final class InstanceHolder {
    static final InstabugManager_Factory INSTANCE = new InstabugManager_Factory();
  }
}
