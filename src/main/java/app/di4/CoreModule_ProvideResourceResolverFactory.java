package app.di4;

import android.app.Application;
import app.format.RelativeDateFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class CoreModule_ProvideResourceResolverFactory implements Factory<RelativeDateFormatter> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideResourceResolverFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RelativeDateFormatter get() {
    return provideResourceResolver(module, applicationProvider.get());
  }

  public static CoreModule_ProvideResourceResolverFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideResourceResolverFactory(module, applicationProvider);
  }

  public static RelativeDateFormatter provideResourceResolver(CoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceResolver(application));
  }
}
