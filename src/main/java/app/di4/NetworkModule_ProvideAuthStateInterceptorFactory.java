package app.di4;

import app.experiments.UserAuthInterceptor;
import auth.AuthStateProvider;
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
public final class NetworkModule_ProvideAuthStateInterceptorFactory implements Factory<UserAuthInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthStateProvider> authStateProvider;

  public NetworkModule_ProvideAuthStateInterceptorFactory(NetworkModule module,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public UserAuthInterceptor get() {
    return provideAuthStateInterceptor(module, authStateProvider.get());
  }

  public static NetworkModule_ProvideAuthStateInterceptorFactory create(NetworkModule module,
      Provider<AuthStateProvider> authStateProvider) {
    return new NetworkModule_ProvideAuthStateInterceptorFactory(module, authStateProvider);
  }

  public static UserAuthInterceptor provideAuthStateInterceptor(NetworkModule instance,
      AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStateInterceptor(authStateProvider));
  }
}
