package app.bootstrap2;

import auth.AuthStateProvider;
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
public final class AuthStateInitializer_Factory implements Factory<AuthStateInitializer> {
  private final Provider<AuthStateProvider> authStateProvider;

  public AuthStateInitializer_Factory(Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  @Override
  public AuthStateInitializer get() {
    return newInstance(authStateProvider.get());
  }

  public static AuthStateInitializer_Factory create(Provider<AuthStateProvider> authStateProvider) {
    return new AuthStateInitializer_Factory(authStateProvider);
  }

  public static AuthStateInitializer newInstance(AuthStateProvider authStateProvider) {
    return new AuthStateInitializer(authStateProvider);
  }
}
