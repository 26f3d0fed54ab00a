package legal.di;

import android.app.Activity;
import app.legal.AppUrlProvider;
import app.legal2.LegalItemResolver;
import app.navigation.DestinationRouter;
import config.CountryCode;
import cookies.usecase.GetCookiesPreferenceUseCase;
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
public final class LegalModule_LegalItemResolverFactory implements Factory<LegalItemResolver> {
  private final LegalModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<AppUrlProvider> urlsProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public LegalModule_LegalItemResolverFactory(LegalModule module,
      Provider<Activity> activityProvider, Provider<AppUrlProvider> urlsProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.urlsProvider = urlsProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public LegalItemResolver get() {
    return legalItemResolver(module, activityProvider.get(), urlsProvider.get(), getCookiesPreferenceUseCaseProvider.get(), navigatorProvider.get(), countryCodeProvider.get());
  }

  public static LegalModule_LegalItemResolverFactory create(LegalModule module,
      Provider<Activity> activityProvider, Provider<AppUrlProvider> urlsProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<CountryCode> countryCodeProvider) {
    return new LegalModule_LegalItemResolverFactory(module, activityProvider, urlsProvider, getCookiesPreferenceUseCaseProvider, navigatorProvider, countryCodeProvider);
  }

  public static LegalItemResolver legalItemResolver(LegalModule instance, Activity activity,
      AppUrlProvider urls, GetCookiesPreferenceUseCase getCookiesPreferenceUseCase,
      DestinationRouter navigator, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.legalItemResolver(activity, urls, getCookiesPreferenceUseCase, navigator, countryCode));
  }
}
