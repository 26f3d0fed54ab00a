package app.di4;

import app.util.optional.Optional;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.net.ssl.X509TrustManager;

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
public final class NetworkModule_ProvideTrustManagerFactory implements Factory<Optional<X509TrustManager>> {
  private final NetworkModule module;

  public NetworkModule_ProvideTrustManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Optional<X509TrustManager> get() {
    return provideTrustManager(module);
  }

  public static NetworkModule_ProvideTrustManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTrustManagerFactory(module);
  }

  public static Optional<X509TrustManager> provideTrustManager(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustManager());
  }
}
