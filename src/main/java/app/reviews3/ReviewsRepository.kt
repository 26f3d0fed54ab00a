package app.reviews3

import androidx.lifecycle.j1_2
import app.crashlog.CrashLogger
import app.util3.NetworkStatus
import com.renvalio.reviews.network.api.ReviewsService
import config.CountryCode
import java.util.concurrent.Executor
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

/**
 * Repository implementation that returns a PagedList of Reviews and it's state in a live data
 * The PagedList will be used to display reviews as they're loaded
 * The network state live data keeps track of the network status.
 */
class ReviewsRepository(
    private val reviewsService: ReviewsService,
    private val countryCode: CountryCode,
    private val networkExecutor: Executor,
    private val connectivityChecker: NetworkStatus,
    private val crashLogger: CrashLogger
) {
    /**
     * Returns a filled reviews UI State containing:
     * a LiveData PagedList object that represents the reviews data
     * The network state.
     * And a function to retry loading after errors
     */
    fun getReviews(restaurantId: String): Reviews {
        // create a DataSourceFactory that has a reference to the data source so that it can
        // be accessed and have its retry function used to re-run network requests.
        val sourceFactory = ReviewsDataSourceFactory(reviewsService, countryCode, restaurantId, networkExecutor, connectivityChecker, crashLogger)

        // Placeholders disabled; page size, initial load size and prefetch distance all use
        // PAGE_SIZE, so the first request asks for 30 items.
        val config = PagedList.d_2.a_2()
                .b(false)
                .d(PAGE_SIZE)
                .c(PAGE_SIZE)
                .e(PAGE_SIZE)
                .a()

        // Page loads run on networkExecutor, the same executor used for retries.
        val liveReviewsList = LivePagedListBuilder(sourceFactory, config)
                .b(networkExecutor)
                .a()


        // switchMap follows whichever data source is current, so network state survives source
        // replacement.
        return Reviews(liveReviewsList,
                j1_2.c(sourceFactory.sourceLiveData) { it.networkState },
                retry = {
                    sourceFactory.sourceLiveData.f()?.retry()
                })
    }

    companion object {
        private const val PAGE_SIZE = 30
    }

}
