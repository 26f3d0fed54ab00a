package app.di4;

import app.auth.UserSessionModule;
import app.auth.social.AuthenticationResultResolver;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AuthorizationModule_ProvideOnCreateAccountHandlerFactory implements Factory<AuthenticationResultResolver> {
  private final Provider<UserSessionModule> authenticationServiceClientProvider;

  public AuthorizationModule_ProvideOnCreateAccountHandlerFactory(
      Provider<UserSessionModule> authenticationServiceClientProvider) {
    this.authenticationServiceClientProvider = authenticationServiceClientProvider;
  }

  @Override
  public AuthenticationResultResolver get() {
    return provideOnCreateAccountHandler(authenticationServiceClientProvider.get());
  }

  public static AuthorizationModule_ProvideOnCreateAccountHandlerFactory create(
      Provider<UserSessionModule> authenticationServiceClientProvider) {
    return new AuthorizationModule_ProvideOnCreateAccountHandlerFactory(authenticationServiceClientProvider);
  }

  public static AuthenticationResultResolver provideOnCreateAccountHandler(
      UserSessionModule authenticationServiceClient) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideOnCreateAccountHandler(authenticationServiceClient));
  }
}
