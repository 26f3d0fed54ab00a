package app.di4;

import app.auth.social.SocialProvidersSource;
import appconfig.IntlOrUkServiceSelector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class AuthorizationModule_ProvideClientConfigFactory implements Factory<SocialProvidersSource> {
  private final Provider<IntlOrUkServiceSelector> serviceClientCountryConfigProvider;

  public AuthorizationModule_ProvideClientConfigFactory(
      Provider<IntlOrUkServiceSelector> serviceClientCountryConfigProvider) {
    this.serviceClientCountryConfigProvider = serviceClientCountryConfigProvider;
  }

  @Override
  public SocialProvidersSource get() {
    return provideClientConfig(serviceClientCountryConfigProvider.get());
  }

  public static AuthorizationModule_ProvideClientConfigFactory create(
      Provider<IntlOrUkServiceSelector> serviceClientCountryConfigProvider) {
    return new AuthorizationModule_ProvideClientConfigFactory(serviceClientCountryConfigProvider);
  }

  public static SocialProvidersSource provideClientConfig(
      IntlOrUkServiceSelector serviceClientCountryConfig) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideClientConfig(serviceClientCountryConfig));
  }
}
