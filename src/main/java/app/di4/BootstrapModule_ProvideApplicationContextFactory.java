package app.di4;

import android.app.Application;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BootstrapModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final BootstrapModule module;

  private final Provider<Application> applicationProvider;

  public BootstrapModule_ProvideApplicationContextFactory(BootstrapModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static BootstrapModule_ProvideApplicationContextFactory create(BootstrapModule module,
      Provider<Application> applicationProvider) {
    return new BootstrapModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(BootstrapModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
