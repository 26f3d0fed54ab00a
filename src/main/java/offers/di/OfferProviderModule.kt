/*
 * Supplies a UTC clock and wraps the latest-recent-search use case as a zero-argument callable
 * that returns its result synchronously.
 */
package offers.di

import app.checkout.functions.NullaryLambda
import app.geocoding.RecentSearch
import usecase.GetLatestRecentSearchUseCase
import java.time.Clock
import kotlinx.coroutines.runBlocking

object OfferProviderModule {
    fun provideClock(): Clock = Clock.systemUTC()

    fun providesGetRecentSearchUseCase(getMostRecentSearchUseCase: GetLatestRecentSearchUseCase): NullaryLambda<RecentSearch?> {
        return RecentSearchProvider(getMostRecentSearchUseCase)
    }

    private class RecentSearchProvider(
        private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    ) : NullaryLambda<RecentSearch?> {
        /**
         * runBlocking holds the calling thread until the suspending lookup finishes.
         */
        override fun invoke(): RecentSearch? = runBlocking {
            getMostRecentSearchUseCase.getLatestRecentSearch()
        }
    }
}
