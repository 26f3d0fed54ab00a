package app.di4;

import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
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
public final class AuthorizationModule_ProvideIntlAccountServiceFactory implements Factory<IntlAccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideIntlAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntlAccountService get() {
    return provideIntlAccountService(retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideIntlAccountServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideIntlAccountServiceFactory(retrofitProvider);
  }

  public static IntlAccountService provideIntlAccountService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideIntlAccountService(retrofit));
  }
}
