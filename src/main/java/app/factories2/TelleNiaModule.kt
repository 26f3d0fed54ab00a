/*
 * Dagger module that pulls in the API, web page and data modules and adds providers that build
 * objects from dependencies elsewhere in the graph. authEventLogger feeds authSessionGuard, and
 * that guard also builds a guest-login feature check from the flag factory and a logout use case
 * from the repository and the logger. None of these providers is scoped, so each injection point
 * gets a fresh instance.
 */
package app.factories2

import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsListener
import app.auth.repository.LogoutRepository
import app.auth.session.AuthSessionGuard
import app.crashlog.CrashLogger
import app.crashlog.TimeProvider
import app.di4.DataModule
import app.elbevik.WeldeTorLinks
import app.feature.FeatureToggle
import app.feature.RewardsGuestLoginFeature
import app.ixnerix.WebPageModule
import auth.AuthStateProvider
import auth.tracking.AuthEventLogger
import auth.tracking.IdentifyEventLogger
import com.privomex.tellenia.TelleNiaViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import session.LogoutUseCase
import tellenia.network.TelleNiaApiFactory

/** The stamp cards list's view model and the web page's in the view model map, with the links and session guard the list uses. */
@Module(includes = [TelleNiaApiFactory::class, WebPageModule::class, DataModule::class])
class TelleNiaModule {
    /**
     * Returns a new, argument-free TimeProvider on every request.
     */
    @Provides
    fun provideTelleNiaService(): TimeProvider = TimeProvider()

    /**
     * Puts the injected view model into the multibound ViewModel map under its class key, so a
     * map-backed factory can create it by class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TelleNiaViewModel::class)
    fun provideViewModel(viewModel: TelleNiaViewModel): ViewModel = viewModel

    @Provides
    fun weldeTorLinks(countryCode: CountryCode, configuration: AppConfiguration) = WeldeTorLinks(countryCode, configuration)

    /**
     * The guest-login feature and the logout use case are created here, not injected, so they
     * exist only inside this guard.
     */
    @Provides
    fun authSessionGuard(
        authStateProvider: AuthStateProvider, factory: FeatureToggle.FeatureFlagFactory, logoutRepository: LogoutRepository,
        authEventLogger: AuthEventLogger,
    ) = AuthSessionGuard(authStateProvider, RewardsGuestLoginFeature(factory), LogoutUseCase(logoutRepository, authEventLogger))

    /**
     * Supplies the AuthEventLogger that authSessionGuard requests. Its analytics, identify,
     * coroutine and crash-logging inputs all come from the rest of the graph.
     */
    @Provides
    fun authEventLogger(
        eventLogger: AnalyticsListener, identifyEventLogger: IdentifyEventLogger, coroutineContexts: CoroutineContexts,
        crashLogger: CrashLogger,
    ) = AuthEventLogger(eventLogger, identifyEventLogger, coroutineContexts, crashLogger)
}
