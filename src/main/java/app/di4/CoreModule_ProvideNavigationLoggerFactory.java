package app.di4;

import app.destinations.Destinations;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class CoreModule_ProvideNavigationLoggerFactory implements Factory<Destinations> {
  private final CoreModule module;

  public CoreModule_ProvideNavigationLoggerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Destinations get() {
    return provideNavigationLogger(module);
  }

  public static CoreModule_ProvideNavigationLoggerFactory create(CoreModule module) {
    return new CoreModule_ProvideNavigationLoggerFactory(module);
  }

  public static Destinations provideNavigationLogger(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationLogger());
  }
}
