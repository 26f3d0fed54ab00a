package app.di4;

import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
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
public final class AuthorizationModule_ProvideGlobalUnauthenticatedAccountServiceFactory implements Factory<GlobalUnauthenticatedAccountService> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideGlobalUnauthenticatedAccountServiceFactory(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalUnauthenticatedAccountService get() {
    return provideGlobalUnauthenticatedAccountService(appConfigurationProvider.get(), retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideGlobalUnauthenticatedAccountServiceFactory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideGlobalUnauthenticatedAccountServiceFactory(appConfigurationProvider, retrofitProvider);
  }

  public static GlobalUnauthenticatedAccountService provideGlobalUnauthenticatedAccountService(
      AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideGlobalUnauthenticatedAccountService(appConfiguration, retrofit));
  }
}
