package app.menu.analytics;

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
public final class ContextDiscoveryMapper_Factory implements Factory<ContextDiscoveryMapper> {
  @Override
  public ContextDiscoveryMapper get() {
    return newInstance();
  }

  public static ContextDiscoveryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextDiscoveryMapper newInstance() {
    return new ContextDiscoveryMapper();
  }

  private static final class InstanceHolder {
    static final ContextDiscoveryMapper_Factory INSTANCE = new ContextDiscoveryMapper_Factory();
  }
}
