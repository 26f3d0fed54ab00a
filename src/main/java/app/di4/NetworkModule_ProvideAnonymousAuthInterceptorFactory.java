package app.di4;

import app.experiments.AnonymousAuthInterceptor;
import app.experiments.ClientTokenProvider;
import auth.AuthStateProvider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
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

  private final Provider<AuthStateProvider> authStateProvider;

  public NetworkModule_ProvideAnonymousAuthInterceptorFactory(NetworkModule module,
      Provider<ClientTokenProvider> clientTokenProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.clientTokenProvider = clientTokenProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public AnonymousAuthInterceptor get() {
    return provideAnonymousAuthInterceptor(module, clientTokenProvider.get(), DoubleCheck.lazy(authStateProvider));
  }

  public static NetworkModule_ProvideAnonymousAuthInterceptorFactory create(NetworkModule module,
      Provider<ClientTokenProvider> clientTokenProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new NetworkModule_ProvideAnonymousAuthInterceptorFactory(module, clientTokenProvider, authStateProvider);
  }

  public static AnonymousAuthInterceptor provideAnonymousAuthInterceptor(NetworkModule instance,
      ClientTokenProvider clientTokenProvider, Lazy<AuthStateProvider> authStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousAuthInterceptor(clientTokenProvider, authStateProvider));
  }
}
