package menu.domain;

import app.basket.presentation.TimerWrapper;
import app.feature.MenuMultiLanguageFeature;
import app.language.LanguageSettings;
import app.menu.repository.MenuRepository;
import coroutines.CoroutineContexts;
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
public final class GetMenuManifestUseCase_Factory implements Factory<GetMenuManifestUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<LanguageSettings> appLocaleManagerProvider;

  private final Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider;

  private final Provider<TimerWrapper> timerWrapperProvider;

  public GetMenuManifestUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider,
      Provider<TimerWrapper> timerWrapperProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.menuMultiLanguageFeatureProvider = menuMultiLanguageFeatureProvider;
    this.timerWrapperProvider = timerWrapperProvider;
  }

  @Override
  public GetMenuManifestUseCase get() {
    return newInstance(menuRepositoryProvider.get(), coroutineContextsProvider.get(), appLocaleManagerProvider.get(), menuMultiLanguageFeatureProvider.get(), timerWrapperProvider.get());
  }

  public static GetMenuManifestUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider,
      Provider<TimerWrapper> timerWrapperProvider) {
    return new GetMenuManifestUseCase_Factory(menuRepositoryProvider, coroutineContextsProvider, appLocaleManagerProvider, menuMultiLanguageFeatureProvider, timerWrapperProvider);
  }

  public static GetMenuManifestUseCase newInstance(MenuRepository menuRepository,
      CoroutineContexts coroutineContexts, LanguageSettings appLocaleManager,
      MenuMultiLanguageFeature menuMultiLanguageFeature, TimerWrapper timerWrapper) {
    return new GetMenuManifestUseCase(menuRepository, coroutineContexts, appLocaleManager, menuMultiLanguageFeature, timerWrapper);
  }
}
