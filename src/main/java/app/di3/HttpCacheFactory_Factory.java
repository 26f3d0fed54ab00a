package app.di3;

import android.app.Application;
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
public final class HttpCacheFactory_Factory implements Factory<HttpCacheFactory> {
  private final Provider<Application> applicationProvider;

  public HttpCacheFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HttpCacheFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static HttpCacheFactory_Factory create(Provider<Application> applicationProvider) {
    return new HttpCacheFactory_Factory(applicationProvider);
  }

  public static HttpCacheFactory newInstance(Application application) {
    return new HttpCacheFactory(application);
  }
}
