package app.bootstrap2;

import app.instabug.InstabugManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class InstabugBootstrapInitializer_Factory implements Factory<InstabugBootstrapInitializer> {
  private final Provider<InstabugManager> instabugManagerProvider;

  public InstabugBootstrapInitializer_Factory(Provider<InstabugManager> instabugManagerProvider) {
    this.instabugManagerProvider = instabugManagerProvider;
  }

  @Override
  public InstabugBootstrapInitializer get() {
    return newInstance(instabugManagerProvider.get());
  }

  public static InstabugBootstrapInitializer_Factory create(
      Provider<InstabugManager> instabugManagerProvider) {
    return new InstabugBootstrapInitializer_Factory(instabugManagerProvider);
  }

  public static InstabugBootstrapInitializer newInstance(InstabugManager instabugManager) {
    return new InstabugBootstrapInitializer(instabugManager);
  }
}
