/*
 * Dagger factory that builds a SettingsViewModel from six providers. The constructor and create
 * only store them. get asks each provider once, in the constructor's parameter order, and
 * newInstance passes the results to the SettingsViewModel constructor. Every get returns a new
 * view model, and whether its dependencies are shared depends on how each provider is scoped.
 * UiEventProcessor and ClearAppDataHandler, two of its inputs, have their own factories in this
 * package.
 */
package settings.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import analytics2.AccountEventTracker;
import app.account.menu.SettingsSectionMapper;
import app.exclusions.di.GetSettingsContentsUseCase;
import coroutines.CoroutineContexts;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<GetSettingsContentsUseCase> getSettingsContentsUseCaseProvider;

  private final Provider<SettingsSectionMapper> settingsSectionMapperProvider;

  private final Provider<UiEventProcessor> uiEventProcessorProvider;

  private final Provider<ClearAppDataHandler> clearAppDataHandlerProvider;

  /**
   * AccountEventTracker is also an input of UiEventProcessor, so the view model can reach a
   * tracker directly and through the processor.
   */
  private final Provider<AccountEventTracker> accountEventTrackerProvider;

  public SettingsViewModelFactory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<GetSettingsContentsUseCase> getSettingsContentsUseCaseProvider,
      Provider<SettingsSectionMapper> settingsSectionMapperProvider,
      Provider<UiEventProcessor> uiEventProcessorProvider,
      Provider<ClearAppDataHandler> clearAppDataHandlerProvider,
      Provider<AccountEventTracker> accountEventTrackerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.getSettingsContentsUseCaseProvider = getSettingsContentsUseCaseProvider;
    this.settingsSectionMapperProvider = settingsSectionMapperProvider;
    this.uiEventProcessorProvider = uiEventProcessorProvider;
    this.clearAppDataHandlerProvider = clearAppDataHandlerProvider;
    this.accountEventTrackerProvider = accountEventTrackerProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new factory.
   */
  public static SettingsViewModelFactory create(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<GetSettingsContentsUseCase> getSettingsContentsUseCaseProvider,
      Provider<SettingsSectionMapper> settingsSectionMapperProvider,
      Provider<UiEventProcessor> uiEventProcessorProvider,
      Provider<ClearAppDataHandler> clearAppDataHandlerProvider,
      Provider<AccountEventTracker> accountEventTrackerProvider) {
    return new SettingsViewModelFactory(coroutineContextsProvider, getSettingsContentsUseCaseProvider, settingsSectionMapperProvider, uiEventProcessorProvider, clearAppDataHandlerProvider, accountEventTrackerProvider);
  }

  /**
   * Bypasses the providers: callers pass ready instances, which are forwarded in the order the
   * SettingsViewModel constructor takes them.
   */
  public static SettingsViewModel newInstance(CoroutineContexts coroutineContexts,
      GetSettingsContentsUseCase getSettingsContentsUseCase,
      SettingsSectionMapper settingsSectionMapper, UiEventProcessor uiEventProcessor,
      ClearAppDataHandler clearAppDataHandler, AccountEventTracker accountEventTracker) {
    return new SettingsViewModel(coroutineContexts, getSettingsContentsUseCase, settingsSectionMapper, uiEventProcessor, clearAppDataHandler, accountEventTracker);
  }

  @Override
  public SettingsViewModel get() {
    // Provider calls run left to right, so if one provider throws, the providers after it are
    // never asked and no view model is built.
    return newInstance(coroutineContextsProvider.get(), getSettingsContentsUseCaseProvider.get(), settingsSectionMapperProvider.get(), uiEventProcessorProvider.get(), clearAppDataHandlerProvider.get(), accountEventTrackerProvider.get());
  }
}
