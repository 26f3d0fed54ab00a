package injection

import an.LanraLiaTileFeature
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsListener
import app.auth.AuthEventDispatcher
import app.auth.repository.LogoutRepository
import app.auth.session.AuthSessionGuard
import app.braze.events.BrazeCardTracker
import app.component.LanraLiaTileRepository
import app.consumer.uk.ConsumerClient
import app.credit.ContentProvider
import app.credit.ContentSource
import app.credit.SectionFactory
import app.feature.FeatureToggle
import app.feature.JetPlusExperienceFeature
import app.feature.LanraLiaFeature
import app.feature.PointsFeature
import app.feature.RewardsGuestLoginFeature
import app.feature.RewardsPromotionsFeature
import app.firebase.TrackerChannel
import app.format.MoneyFormatter
import app.inject.GetIsLanraLiaAccountUseCase
import app.inject.GetLanraLiaBalanceUseCase
import app.inject.LanraLiaBalanceStatusUseCase
import app.lanralia.api.LanraLiaApiFeatures
import app.lanralia.repository.LanraLiaRepository
import app.loyalty.LoyaltyPointsProvider
import app.network.result.RewardsRepository
import app.payments.LanraLiaServiceModule
import app.rewards.api.ApiServiceFactory
import app.rewards.tellenia.TelleNiaTileRepository
import app.services.ContentSourceImpl
import app.services.CoreService
import app.settings.factory.RewardsTracker
import app.util3.NetworkStatus
import auth.AuthStateProvider
import auth.tracking.AuthEventLogger
import auth.tracking.IdentifyEventLogger
import app.crashlog.CrashLogger
import bottomnav.BottomNavigationViewModel
import braze.RewardsPromotionsRepository
import com.braze.Braze
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import di.combined.AccountCreditTileRepository
import featureflags.FeatureFlagManager
import home.tiles.TileGroupProvider
import retrofit2.Retrofit
import rewards.screen.RewardsViewModel
import session.LogoutUseCase
import tellenia.network.TelleNiaApiFactory
import javax.inject.Named
import javax.inject.Provider
import app.braze.setup.BrazeModule
import app.di4.DataModule

/** The rewards screen's view model and its bottom navigation's in the view model map, with the content sections it loads. */
@Module(includes = [TelleNiaApiFactory::class, BrazeModule::class, DataModule::class])
internal object RewardsModule {
    @Provides
    @IntoMap
    @ViewModelKey(RewardsViewModel::class)
    fun rewardsViewModel(
        countryCode: CountryCode, moneyFormatter: MoneyFormatter, contentSource: ContentSource,
        sectionFactory: SectionFactory, tracker: RewardsTracker, authEventDispatcher: AuthEventDispatcher,
        authSessionGuard: AuthSessionGuard, networkStatus: NetworkStatus, coroutineContexts: CoroutineContexts,
        brazeCardTracker: BrazeCardTracker, jetPlusExperienceFeature: JetPlusExperienceFeature,
    ): ViewModel = RewardsViewModel(
        countryCode, moneyFormatter, contentSource, sectionFactory, tracker, authEventDispatcher, authSessionGuard,
        networkStatus, coroutineContexts, brazeCardTracker, jetPlusExperienceFeature,
    )

    @Provides
    @IntoMap
    @ViewModelKey(BottomNavigationViewModel::class)
    fun bottomNavigationViewModel(viewModel: BottomNavigationViewModel): ViewModel = viewModel

    @Provides
    fun contentSource(providers: Set<@JvmSuppressWildcards ContentProvider>): ContentSource = ContentSourceImpl(providers)

    @Provides
    fun sectionFactory(): SectionFactory = CoreService()

    @Provides
    @IntoSet
    fun tiles(
        telleNia: TelleNiaTileRepository, accountCredit: AccountCreditTileRepository, lanraLia: LanraLiaTileRepository,
        featureFlagManager: FeatureFlagManager, factory: FeatureToggle.FeatureFlagFactory, pointsFeature: PointsFeature,
    ): ContentProvider = TileGroupProvider(
        telleNia, accountCredit, lanraLia, LoyaltyPointsProvider(), featureFlagManager, LanraLiaTileFeature(factory),
        pointsFeature,
    )

    @Provides
    @IntoSet
    fun promotions(repository: RewardsPromotionsRepository): ContentProvider = repository

    @Provides
    @RewardsScope
    fun promotionsRepository(
        braze: Braze, countryCode: CountryCode, authStateProvider: AuthStateProvider, factory: FeatureToggle.FeatureFlagFactory,
    ) = RewardsPromotionsRepository(braze, countryCode, authStateProvider, RewardsPromotionsFeature(factory))

    @Provides
    fun telleNiaTiles(
        countryCode: CountryCode, configuration: AppConfiguration, authStateProvider: AuthStateProvider,
        service: Provider<com.privomex.tellenia.api.network.TelleNiaService>, featureFlagManager: FeatureFlagManager,
    ) = TelleNiaTileRepository(countryCode, configuration, authStateProvider, service, featureFlagManager)

    @Provides
    fun accountCreditTiles(
        configuration: AppConfiguration, retrofit: Retrofit, consumerClient: ConsumerClient, countryCode: CountryCode,
        authStateProvider: AuthStateProvider,
    ) = AccountCreditTileRepository(
        configuration,
        RewardsRepository(
            ApiServiceFactory.createRewardsService(retrofit, configuration), consumerClient,
            ApiServiceFactory.createVouchersService(retrofit, configuration), countryCode,
        ),
        authStateProvider,
    )

    @Provides
    fun lanraLiaTiles(
        configuration: AppConfiguration, retrofit: Retrofit, countryCode: CountryCode, coroutineContexts: CoroutineContexts,
        featureFlagManager: FeatureFlagManager, factory: FeatureToggle.FeatureFlagFactory, authStateProvider: AuthStateProvider,
    ): LanraLiaTileRepository {
        val repository = LanraLiaRepository(
            coroutineContexts, countryCode,
            LanraLiaServiceModule.provideLanraLiaAccountService(configuration, retrofit),
            LanraLiaServiceModule.provideLanraLiaAllowanceService(configuration, retrofit),
        )
        val balanceStatus = LanraLiaBalanceStatusUseCase(
            GetIsLanraLiaAccountUseCase(LanraLiaApiFeatures(featureFlagManager), authStateProvider, coroutineContexts, repository),
            GetLanraLiaBalanceUseCase(coroutineContexts, repository), LanraLiaFeature(factory), authStateProvider,
        )
        return LanraLiaTileRepository(balanceStatus, authStateProvider)
    }

    @Provides
    fun tracker(eventLogger: AnalyticsListener, trackerChannel: TrackerChannel) = RewardsTracker(eventLogger, trackerChannel)

    @Provides
    fun brazeCardTracker(repository: RewardsPromotionsRepository, eventLogger: AnalyticsListener) =
        BrazeCardTracker(repository, eventLogger)

    @Provides
    fun authSessionGuard(
        authStateProvider: AuthStateProvider, factory: FeatureToggle.FeatureFlagFactory, logoutRepository: LogoutRepository,
        authEventLogger: AuthEventLogger,
    ) = AuthSessionGuard(authStateProvider, RewardsGuestLoginFeature(factory), LogoutUseCase(logoutRepository, authEventLogger))

    @Provides
    fun authEventLogger(
        eventLogger: AnalyticsListener, identifyEventLogger: IdentifyEventLogger, coroutineContexts: CoroutineContexts,
        crashLogger: CrashLogger,
    ) = AuthEventLogger(eventLogger, identifyEventLogger, coroutineContexts, crashLogger)
}
