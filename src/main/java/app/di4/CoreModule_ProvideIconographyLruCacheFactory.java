package app.di4;

import android.app.Application;
import app.icons.IconCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class CoreModule_ProvideIconographyLruCacheFactory implements Factory<IconCache> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideIconographyLruCacheFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IconCache get() {
    return provideIconographyLruCache(module, applicationProvider.get());
  }

  public static CoreModule_ProvideIconographyLruCacheFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideIconographyLruCacheFactory(module, applicationProvider);
  }

  public static IconCache provideIconographyLruCache(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconographyLruCache(application));
  }
}
