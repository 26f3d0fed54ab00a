package post.order

import app.braze.setup.BrazeModule
import app.crashlog.CrashLogger
import app.di4.KirkModule
import app.geocoding.RecentSearch
import auth.AuthStateProvider
import card.deeplink.CardHandler
import card.deeplink.DeeplinkCardHandler
import card.deeplink.FirstTimeCustomerCardHandler
import card.deeplink.OffersCardHandler
import card.deeplink.PointsCardHandler
import card.deeplink.TelleNiaCardHandler
import cardfilter.ActiveCardFilter
import cardfilter.AuthCardFilter
import cardfilter.LocationCardFilter
import cardfilter.TimeWindowCardFilter
import cardprocessing.CardProcessor
import com.google.gson.Gson
import com.renvalio.offers.ui.contentcards.ContentCardType
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import offers.di.ContentCardValidators
import offers.di.OfferProviderModule
import usecase.GetLatestRecentSearchUseCase

/**
 * The post-order card's validators and processors, built as the offers screen builds its content cards (their
 * error reporter from KirkModule, as the app graph makes it).
 */
@Module(includes = [BrazeModule::class, KirkModule::class])
object PostOrderModule {

    @Provides
    fun provideCardHandlers(
        offers: Provider<OffersCardHandler>,
        deeplink: Provider<DeeplinkCardHandler>,
        points: Provider<PointsCardHandler>,
        telleNia: Provider<TelleNiaCardHandler>,
        firstTimeCustomer: Provider<FirstTimeCustomerCardHandler>
    ): Map<ContentCardType, CardHandler> =
        ContentCardValidators.createContentCardValidators(offers, deeplink, points, telleNia, firstTimeCustomer)

    @Provides
    fun provideCardProcessors(
        gson: Gson,
        crashLogger: CrashLogger,
        authStateProvider: AuthStateProvider,
        recentSearch: () -> RecentSearch?
    ): Set<CardProcessor> = setOf(
        TimeWindowCardFilter(OfferProviderModule.provideClock(), gson, crashLogger),
        AuthCardFilter(authStateProvider),
        ActiveCardFilter(),
        LocationCardFilter(recentSearch)
    )

    @Provides
    fun provideRecentSearch(useCase: GetLatestRecentSearchUseCase): () -> RecentSearch? =
        OfferProviderModule.providesGetRecentSearchUseCase(useCase)
}
