package app.di4;

import android.net.ConnectivityManager;
import app.experiments.NetworkLogInterceptor;
import app.network.error2.NetworkErrorResponseMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class NetworkModule_ProvideLogstashInterceptorFactory implements Factory<NetworkLogInterceptor> {
  private final NetworkModule module;

  private final Provider<Kirk> kirkProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

  public NetworkModule_ProvideLogstashInterceptorFactory(NetworkModule module,
      Provider<Kirk> kirkProvider, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkErrorResponseMapperProvider = networkErrorResponseMapperProvider;
  }

  @Override
  public NetworkLogInterceptor get() {
    return provideLogstashInterceptor(module, kirkProvider.get(), connectivityManagerProvider.get(), networkErrorResponseMapperProvider.get());
  }

  public static NetworkModule_ProvideLogstashInterceptorFactory create(NetworkModule module,
      Provider<Kirk> kirkProvider, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {
    return new NetworkModule_ProvideLogstashInterceptorFactory(module, kirkProvider, connectivityManagerProvider, networkErrorResponseMapperProvider);
  }

  public static NetworkLogInterceptor provideLogstashInterceptor(NetworkModule instance, Kirk kirk,
      ConnectivityManager connectivityManager,
      NetworkErrorResponseMapper networkErrorResponseMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogstashInterceptor(kirk, connectivityManager, networkErrorResponseMapper));
  }
}
