package app.exclusions.di;

import app.bottomnav.LanguageLabelProvider;
import app.feature.LorroviaFeature;
import app.language.LanguageSettings;
import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import lv0.a_2;
import ws0.e_2;

/**
 * Despite its name, this produces a GetSettingsContentsUseCase. It combines coroutine contexts,
 * feedback and auth state, language data, and every exclusions piece built by the sibling
 * factories.
 */
public final class ExclusionsControllerFactory implements e_2<GetSettingsContentsUseCase> {
    private final a_2<CoroutineContexts> contextProvider;
    private final a_2<LorroviaFeature> localeProvider;
    private final a_2<AuthStateProvider> settingsProvider;
    private final a_2<LanguageLabelProvider> analyticsProvider;
    private final a_2<LanguageSettings> sharingProvider;
    private final a_2<ExclusionsModel> stateProvider;
    private final a_2<CreateAccountSectionUseCase> screenProvider;
    private final a_2<ExclusionsInteractor> interactorProvider;
    private final a_2<ExclusionsRepository> repositoryProvider;
    private final a_2<ExclusionsPresenter> presenterProvider;

    public ExclusionsControllerFactory(a_2<CoroutineContexts> contextProvider,
                                       a_2<LorroviaFeature> localeProvider,
                                       a_2<AuthStateProvider> settingsProvider,
                                       a_2<LanguageLabelProvider> analyticsProvider,
                                       a_2<LanguageSettings> sharingProvider,
                                       a_2<ExclusionsModel> stateProvider,
                                       a_2<CreateAccountSectionUseCase> screenProvider,
                                       a_2<ExclusionsInteractor> interactorProvider,
                                       a_2<ExclusionsRepository> repositoryProvider,
                                       a_2<ExclusionsPresenter> presenterProvider) {
        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.sharingProvider = sharingProvider;
        this.stateProvider = stateProvider;
        this.screenProvider = screenProvider;
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ExclusionsControllerFactory create(a_2<CoroutineContexts> contextProvider,
                                                     a_2<LorroviaFeature> localeProvider,
                                                     a_2<AuthStateProvider> settingsProvider,
                                                     a_2<LanguageLabelProvider> analyticsProvider,
                                                     a_2<LanguageSettings> sharingProvider,
                                                     a_2<ExclusionsModel> stateProvider,
                                                     a_2<CreateAccountSectionUseCase> screenProvider,
                                                     a_2<ExclusionsInteractor> interactorProvider,
                                                     a_2<ExclusionsRepository> repositoryProvider,
                                                     a_2<ExclusionsPresenter> presenterProvider) {
        return new ExclusionsControllerFactory(contextProvider, localeProvider, settingsProvider,
                analyticsProvider, sharingProvider, stateProvider, screenProvider,
                interactorProvider, repositoryProvider, presenterProvider);
    }

    /**
     * Ten positional arguments. Several neighbours are distinct types, so a reordering mistake
     * here fails at compile time rather than at runtime.
     */
    public static GetSettingsContentsUseCase newInstance(CoroutineContexts coroutineContexts,
                                                         LorroviaFeature lorroviaFeature,
                                                         AuthStateProvider authStateProvider,
                                                         LanguageLabelProvider
                                                                 languageLabelProvider,
                                                         LanguageSettings languageSettings,
                                                         ExclusionsModel exclusionsModel,
                                                         CreateAccountSectionUseCase
                                                                 createAccountSectionUseCase,
                                                         ExclusionsInteractor exclusionsInteractor,
                                                         ExclusionsRepository exclusionsRepository,
                                                         ExclusionsPresenter exclusionsPresenter) {
        return new GetSettingsContentsUseCase(coroutineContexts, lorroviaFeature,
                authStateProvider, languageLabelProvider, languageSettings, exclusionsModel,
                createAccountSectionUseCase, exclusionsInteractor, exclusionsRepository,
                exclusionsPresenter);
    }

    @Override
    public GetSettingsContentsUseCase get() {
        // The order matches the constructor. The model, screen, interactor, repository and
        // presenter each come from their own providers, and those providers may create new
        // instances per call.
        return newInstance(this.contextProvider.get(),
                this.localeProvider.get(),
                this.settingsProvider.get(),
                this.analyticsProvider.get(),
                this.sharingProvider.get(),
                this.stateProvider.get(),
                this.screenProvider.get(),
                this.interactorProvider.get(),
                this.repositoryProvider.get(),
                this.presenterProvider.get());
    }
}
