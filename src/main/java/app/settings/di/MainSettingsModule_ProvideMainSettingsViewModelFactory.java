package app.settings.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import app.bottomnav.MainSettingsLogoutUseCase;
import app.checkout.features.SettingsItem;
import app.di3.AppComponent;
import app.inject.LanraLiaBalanceStatusUseCase;
import app.language.LanguageSettings;
import app.legal.AppUrlProvider;
import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import config.ReleaseTrack;
import coroutines.CoroutineContexts;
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
public final class MainSettingsModule_ProvideMainSettingsViewModelFactory implements Factory<ViewModel> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<ReleaseTrack> releaseTrackProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<MainSettingsLogoutUseCase> logoutUseCaseProvider;

  private final Provider<LanraLiaBalanceStatusUseCase> lanraLiaBalanceStatusUseCaseProvider;

  private final Provider<JetBuildConfig> buildConfigProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<SettingsItem.MainSettingsItemsFactory> itemsFactoryProvider;

  private final Provider<AppUrlProvider> appUrlProvider;

  public MainSettingsModule_ProvideMainSettingsViewModelFactory(
      Provider<AuthStateProvider> authStateProvider, Provider<Application> applicationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ReleaseTrack> releaseTrackProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<MainSettingsLogoutUseCase> logoutUseCaseProvider,
      Provider<LanraLiaBalanceStatusUseCase> lanraLiaBalanceStatusUseCaseProvider,
      Provider<JetBuildConfig> buildConfigProvider, Provider<AppComponent> appComponentProvider,
      Provider<SettingsItem.MainSettingsItemsFactory> itemsFactoryProvider,
      Provider<AppUrlProvider> appUrlProvider) {
    this.authStateProvider = authStateProvider;
    this.applicationProvider = applicationProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.releaseTrackProvider = releaseTrackProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.languageSettingsProvider = languageSettingsProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.lanraLiaBalanceStatusUseCaseProvider = lanraLiaBalanceStatusUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.appComponentProvider = appComponentProvider;
    this.itemsFactoryProvider = itemsFactoryProvider;
    this.appUrlProvider = appUrlProvider;
  }

  @Override
  public ViewModel get() {
    return provideMainSettingsViewModel(authStateProvider.get(), applicationProvider.get(), coroutineContextsProvider.get(), releaseTrackProvider.get(), appComponentConfigProvider.get(), languageSettingsProvider.get(), logoutUseCaseProvider.get(), lanraLiaBalanceStatusUseCaseProvider.get(), buildConfigProvider.get(), appComponentProvider.get(), itemsFactoryProvider.get(), appUrlProvider.get());
  }

  public static MainSettingsModule_ProvideMainSettingsViewModelFactory create(
      Provider<AuthStateProvider> authStateProvider, Provider<Application> applicationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ReleaseTrack> releaseTrackProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<MainSettingsLogoutUseCase> logoutUseCaseProvider,
      Provider<LanraLiaBalanceStatusUseCase> lanraLiaBalanceStatusUseCaseProvider,
      Provider<JetBuildConfig> buildConfigProvider, Provider<AppComponent> appComponentProvider,
      Provider<SettingsItem.MainSettingsItemsFactory> itemsFactoryProvider,
      Provider<AppUrlProvider> appUrlProvider) {
    return new MainSettingsModule_ProvideMainSettingsViewModelFactory(authStateProvider, applicationProvider, coroutineContextsProvider, releaseTrackProvider, appComponentConfigProvider, languageSettingsProvider, logoutUseCaseProvider, lanraLiaBalanceStatusUseCaseProvider, buildConfigProvider, appComponentProvider, itemsFactoryProvider, appUrlProvider);
  }

  public static ViewModel provideMainSettingsViewModel(AuthStateProvider authStateProvider,
      Application application, CoroutineContexts coroutineContexts, ReleaseTrack releaseTrack,
      AppComponentConfig appComponentConfig, LanguageSettings languageSettings,
      MainSettingsLogoutUseCase logoutUseCase,
      LanraLiaBalanceStatusUseCase lanraLiaBalanceStatusUseCase, JetBuildConfig buildConfig,
      AppComponent appComponent, SettingsItem.MainSettingsItemsFactory itemsFactory,
      AppUrlProvider appUrlProvider) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideMainSettingsViewModel(authStateProvider, application, coroutineContexts, releaseTrack, appComponentConfig, languageSettings, logoutUseCase, lanraLiaBalanceStatusUseCase, buildConfig, appComponent, itemsFactory, appUrlProvider));
  }
}
