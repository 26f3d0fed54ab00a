package app.di4;

import app.di3.HttpCacheFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.Cache;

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
public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<HttpCacheFactory> getCommonCacheUseCaseProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider<HttpCacheFactory> getCommonCacheUseCaseProvider) {
    this.module = module;
    this.getCommonCacheUseCaseProvider = getCommonCacheUseCaseProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, getCommonCacheUseCaseProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<HttpCacheFactory> getCommonCacheUseCaseProvider) {
    return new NetworkModule_ProvideCacheFactory(module, getCommonCacheUseCaseProvider);
  }

  public static Cache provideCache(NetworkModule instance, HttpCacheFactory getCommonCacheUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(getCommonCacheUseCase));
  }
}
