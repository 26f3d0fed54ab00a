package app.di4;

import app.icons.IconCache;
import app.icons.IconFactory;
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
public final class CoreModule_ProvideIconographyCacheFactory implements Factory<IconFactory> {
  private final CoreModule module;

  private final Provider<IconCache> iconographyLruCacheProvider;

  public CoreModule_ProvideIconographyCacheFactory(CoreModule module,
      Provider<IconCache> iconographyLruCacheProvider) {
    this.module = module;
    this.iconographyLruCacheProvider = iconographyLruCacheProvider;
  }

  @Override
  public IconFactory get() {
    return provideIconographyCache(module, iconographyLruCacheProvider.get());
  }

  public static CoreModule_ProvideIconographyCacheFactory create(CoreModule module,
      Provider<IconCache> iconographyLruCacheProvider) {
    return new CoreModule_ProvideIconographyCacheFactory(module, iconographyLruCacheProvider);
  }

  public static IconFactory provideIconographyCache(CoreModule instance,
      IconCache iconographyLruCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconographyCache(iconographyLruCache));
  }
}
