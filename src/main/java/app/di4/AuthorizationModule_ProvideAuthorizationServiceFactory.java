package app.di4;

import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class AuthorizationModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideAuthorizationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideAuthorizationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideAuthorizationServiceFactory(retrofitProvider);
  }

  public static AuthorizationService provideAuthorizationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideAuthorizationService(retrofit));
  }
}
