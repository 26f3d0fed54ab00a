package app.di4;

import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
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
public final class AuthorizationModule_ProvideIntlAccountKongServiceFactory implements Factory<IntlAccountKongService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public AuthorizationModule_ProvideIntlAccountKongServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public IntlAccountKongService get() {
    return provideIntlAccountKongService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static AuthorizationModule_ProvideIntlAccountKongServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new AuthorizationModule_ProvideIntlAccountKongServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static IntlAccountKongService provideIntlAccountKongService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideIntlAccountKongService(retrofit, appConfiguration));
  }
}
