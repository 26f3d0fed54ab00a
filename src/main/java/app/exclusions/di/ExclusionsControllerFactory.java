/*
 * A Dagger factory for GetSettingsContentsUseCase, which takes ten collaborators: coroutine
 * contexts, a feature toggle, auth state, language label and language settings, the user auth
 * state mapper, and the four section use cases that the other factories in this package build
 * (account, app, links and app version number). The providers are stored unresolved, and get()
 * resolves them and passes the values to newInstance in a fixed order. Each call therefore creates
 * a new use case, and it can create new collaborators too wherever those providers are not scoped.
 */
package app.exclusions.di;

import app.bottomnav.LanguageLabelProvider;
import app.feature.LorroviaFeature;
import app.language.LanguageSettings;
import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExclusionsControllerFactory implements Factory<GetSettingsContentsUseCase> {
    /**
     * The field names do not describe the types: contextProvider holds the coroutine contexts,
     * localeProvider the LorroviaFeature, settingsProvider the auth state provider,
     * analyticsProvider the language label provider and sharingProvider the language settings.
     */
    private final Provider<CoroutineContexts> contextProvider;
    private final Provider<LorroviaFeature> localeProvider;
    private final Provider<AuthStateProvider> settingsProvider;
    private final Provider<LanguageLabelProvider> analyticsProvider;
    private final Provider<LanguageSettings> sharingProvider;
    /**
     * stateProvider supplies the auth state mapper. The screen, interactor, repository and
     * presenter providers supply the account, app, links and version number section use cases, in
     * that order.
     */
    private final Provider<UserAuthStateMapper> stateProvider;
    private final Provider<CreateAccountSectionUseCase> screenProvider;
    private final Provider<CreateAppSectionUseCase> interactorProvider;
    private final Provider<CreateLinksSectionUseCase> repositoryProvider;
    private final Provider<CreateAppVersionNumberSectionUseCase> presenterProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public ExclusionsControllerFactory(Provider<CoroutineContexts> contextProvider,
                                       Provider<LorroviaFeature> localeProvider,
                                       Provider<AuthStateProvider> settingsProvider,
                                       Provider<LanguageLabelProvider> analyticsProvider,
                                       Provider<LanguageSettings> sharingProvider,
                                       Provider<UserAuthStateMapper> stateProvider,
                                       Provider<CreateAccountSectionUseCase> screenProvider,
                                       Provider<CreateAppSectionUseCase> interactorProvider,
                                       Provider<CreateLinksSectionUseCase> repositoryProvider,
                                       Provider<CreateAppVersionNumberSectionUseCase> presenterProvider) {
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

    /**
     * Takes the same parameters in the same order as the constructor, giving generated wiring a
     * static entry point.
     */
    public static ExclusionsControllerFactory create(Provider<CoroutineContexts> contextProvider,
                                                     Provider<LorroviaFeature> localeProvider,
                                                     Provider<AuthStateProvider> settingsProvider,
                                                     Provider<LanguageLabelProvider> analyticsProvider,
                                                     Provider<LanguageSettings> sharingProvider,
                                                     Provider<UserAuthStateMapper> stateProvider,
                                                     Provider<CreateAccountSectionUseCase> screenProvider,
                                                     Provider<CreateAppSectionUseCase> interactorProvider,
                                                     Provider<CreateLinksSectionUseCase> repositoryProvider,
                                                     Provider<CreateAppVersionNumberSectionUseCase> presenterProvider) {
        return new ExclusionsControllerFactory(contextProvider, localeProvider, settingsProvider,
                analyticsProvider, sharingProvider, stateProvider, screenProvider,
                interactorProvider, repositoryProvider, presenterProvider);
    }

    /**
     * Parameter names such as exclusionsModel, exclusionsInteractor, exclusionsRepository and
     * exclusionsPresenter do not match their types. Each value goes to the use-case constructor in
     * the position it arrives in.
     */
    public static GetSettingsContentsUseCase newInstance(CoroutineContexts coroutineContexts,
                                                         LorroviaFeature lorroviaFeature,
                                                         AuthStateProvider authStateProvider,
                                                         LanguageLabelProvider
                                                                 languageLabelProvider,
                                                         LanguageSettings languageSettings,
                                                         UserAuthStateMapper exclusionsModel,
                                                         CreateAccountSectionUseCase
                                                                 createAccountSectionUseCase,
                                                         CreateAppSectionUseCase exclusionsInteractor,
                                                         CreateLinksSectionUseCase exclusionsRepository,
                                                         CreateAppVersionNumberSectionUseCase exclusionsPresenter) {
        return new GetSettingsContentsUseCase(coroutineContexts, lorroviaFeature,
                authStateProvider, languageLabelProvider, languageSettings, exclusionsModel,
                createAccountSectionUseCase, exclusionsInteractor, exclusionsRepository,
                exclusionsPresenter);
    }

    @Override
    public GetSettingsContentsUseCase get() {
        // Each call resolves all ten providers in field order and builds a new use case. Nothing
        // is cached here.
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
