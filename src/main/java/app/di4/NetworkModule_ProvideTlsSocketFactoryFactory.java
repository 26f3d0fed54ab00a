package app.di4;

import app.experiments.TlsSocketFactory;
import app.util.optional.Optional;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class NetworkModule_ProvideTlsSocketFactoryFactory implements Factory<Optional<TlsSocketFactory>> {
  private final NetworkModule module;

  private final Provider<Optional<X509TrustManager>> trustManagerProvider;

  public NetworkModule_ProvideTlsSocketFactoryFactory(NetworkModule module,
      Provider<Optional<X509TrustManager>> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public Optional<TlsSocketFactory> get() {
    return provideTlsSocketFactory(module, trustManagerProvider.get());
  }

  public static NetworkModule_ProvideTlsSocketFactoryFactory create(NetworkModule module,
      Provider<Optional<X509TrustManager>> trustManagerProvider) {
    return new NetworkModule_ProvideTlsSocketFactoryFactory(module, trustManagerProvider);
  }

  public static Optional<TlsSocketFactory> provideTlsSocketFactory(NetworkModule instance,
      Optional<X509TrustManager> trustManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTlsSocketFactory(trustManager));
  }
}
