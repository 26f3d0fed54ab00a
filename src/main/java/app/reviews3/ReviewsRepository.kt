package app.reviews3

import androidx.lifecycle.switchMap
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
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPrefetchDistance(PAGE_SIZE)
                .build()

        // Page loads run on networkExecutor, the same executor used for retries.
        val liveReviewsList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(networkExecutor)
                .build()


        // switchMap follows whichever data source is current, so network state survives source
        // replacement.
        return Reviews(liveReviewsList,
                sourceFactory.sourceLiveData.switchMap { it.networkState },
                retry = {
                    sourceFactory.sourceLiveData.value?.retry()
                })
    }

    companion object {
        private const val PAGE_SIZE = 30
    }

}
