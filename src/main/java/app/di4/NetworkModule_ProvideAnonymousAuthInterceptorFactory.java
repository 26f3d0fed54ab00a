package app.di4;

import app.experiments.AnonymousAuthInterceptor;
import app.experiments.ClientTokenProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class NetworkModule_ProvideAnonymousAuthInterceptorFactory implements Factory<AnonymousAuthInterceptor> {
  private final NetworkModule module;

  private final Provider<ClientTokenProvider> clientTokenProvider;

  public NetworkModule_ProvideAnonymousAuthInterceptorFactory(NetworkModule module,
      Provider<ClientTokenProvider> clientTokenProvider) {
    this.module = module;
    this.clientTokenProvider = clientTokenProvider;
  }

  @Override
  public AnonymousAuthInterceptor get() {
    return provideAnonymousAuthInterceptor(module, clientTokenProvider.get());
  }

  public static NetworkModule_ProvideAnonymousAuthInterceptorFactory create(NetworkModule module,
      Provider<ClientTokenProvider> clientTokenProvider) {
    return new NetworkModule_ProvideAnonymousAuthInterceptorFactory(module, clientTokenProvider);
  }

  public static AnonymousAuthInterceptor provideAnonymousAuthInterceptor(NetworkModule instance,
      ClientTokenProvider clientTokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousAuthInterceptor(clientTokenProvider));
  }
}
