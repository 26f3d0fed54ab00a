/*
 * Builds the settings menu as a flow of section lists. A fixed default list is emitted first,
 * built for an unknown auth state with no account or version section and UK English. After that,
 * four flows (auth state, account section, version section and language) are combined, and the
 * whole list is rebuilt from their latest values. Both paths go through createSectionsList, and
 * the work runs on the IO context.
 */
package app.exclusions.di

import app.account.menu.MenuSection
import app.feature.LorroviaFeature
import app.bottomnav.LanguageLabelProvider
import app.language.AppLanguage
import app.language.AppLocale
import app.language.LanguageSettings
import app.optional.Option
import coroutines.CoroutineContexts
import auth.AuthState
import auth.AuthStateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSettingsContentsUseCase internal constructor(
    private val dispatchers: CoroutineContexts,
    private val lorroviaFeature: LorroviaFeature,
    private val authStateProvider: AuthStateProvider,
    private val getLorroviaFormId: LanguageLabelProvider,
    private val appLocaleManager: LanguageSettings,
    private val createSalutationSectionUseCase: UserAuthStateMapper,
    private val createAccountSectionUseCase: CreateAccountSectionUseCase,
    private val createAppSectionUseCase: CreateAppSectionUseCase,
    private val createLinksSectionUseCase: CreateLinksSectionUseCase,
    private val createAppVersionNumberSectionUseCase: CreateAppVersionNumberSectionUseCase,
) {
    private suspend fun createSectionsList(
        userAuthState: AuthState,
        optionalAccountSection: Option<MenuSection.ItemsSection>,
        appVersionNumberSection: MenuSection.AppVersionSection?,
        appLocale: AppLocale
    ): List<MenuSection> {
        // Order of adds is the on-screen order of sections; the account, Lorrovia and version
        // sections are left out rather than added empty.
        return mutableListOf<MenuSection>().apply {
            add(createSalutationSectionUseCase.mapUserAuthState(userAuthState))
            add(MenuSection.HelpSection)
            if (optionalAccountSection is Option.Value) {
                add(optionalAccountSection.value)
            }
            // The app section only receives the auth state's failure flag.
            add(createAppSectionUseCase(userAuthState.isFailure))
            // The feature flag is read again on every rebuild, so its current value applies from
            // the next emission of any combined flow.
            if (lorroviaFeature.isEnabled()) {
                add(MenuSection.FeedbackSection(getLorroviaFormId.getLanguageLabel(appLocale.appLanguage)))
            }
            add(createLinksSectionUseCase())

            // isTerminal is checked first, so a state that is both terminal and a specific failure
            // gets logout plus the native or social account section, not the guest one. A state
            // that is neither gets no account-type section.
            if (userAuthState.isTerminal) {
                add(MenuSection.LogoutSection)
                add(MenuSection.AccountSection.NativeOrSocialAccountSection)
            } else if (userAuthState.isSpecificFailure) {
                add(MenuSection.AccountSection.GuestAccountSection)
            }
            if (appVersionNumberSection != null) {
                add(appVersionNumberSection)
            }
        }
    }

    /**
     * The flow is cold: each collector gets its own default emission and its own upstream
     * subscriptions.
     */
    operator fun invoke(): Flow<List<MenuSection>> {
        return flow {
            // Default contents shown until the real state is available
            emit(
                createSectionsList(
                    AuthState.Unknown,
                    Option.Nothing(), null,
                    AppLocale(AppLanguage.EnglishLanguage.EnglishUnitedKingdom)
                )
            )

            // These flows are requested inside the builder, so this happens only when the flow is
            // collected.
            val authStateFlow = authStateProvider.getAuthState()
            val accountSectionFlow = createAccountSectionUseCase.observeSections()
            val appVersionNumberSectionFlow = createAppVersionNumberSectionUseCase()

            // combine waits until all four flows have emitted at least once, so the default list
            // stays on screen until then. After that, each new value from any of them rebuilds the
            // full list.
            combine(
                authStateFlow, accountSectionFlow,
                appVersionNumberSectionFlow, appLocaleManager.observeLanguage(),
            ) { authState, optionalAccountSection, appVersionNumberSection, appLocale ->
                createSectionsList(authState, optionalAccountSection, appVersionNumberSection, appLocale)
            }.collect {
                emit(it)
            }
        }.flowOn(dispatchers.ioContext)
    }
}
