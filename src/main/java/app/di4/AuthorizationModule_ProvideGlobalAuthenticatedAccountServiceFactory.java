package app.di4;

import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import config.AppConfiguration;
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
public final class AuthorizationModule_ProvideGlobalAuthenticatedAccountServiceFactory implements Factory<GlobalAuthenticatedAccountService> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideGlobalAuthenticatedAccountServiceFactory(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalAuthenticatedAccountService get() {
    return provideGlobalAuthenticatedAccountService(appConfigurationProvider.get(), retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideGlobalAuthenticatedAccountServiceFactory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideGlobalAuthenticatedAccountServiceFactory(appConfigurationProvider, retrofitProvider);
  }

  public static GlobalAuthenticatedAccountService provideGlobalAuthenticatedAccountService(
      AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideGlobalAuthenticatedAccountService(appConfiguration, retrofit));
  }
}
