package app.reviews3

import androidx.lifecycle.MutableLiveData
import app.crashlog.CrashLogger
import app.reviews2.Review
import app.util3.NetworkStatus
import com.renvalio.reviews.network.api.ReviewsService
import config.CountryCode
import java.util.concurrent.Executor
import androidx.paging.DataSource

/**
 * A custom implementation of a paged list data source factory.
 * When a new instance is requested, it is referenced in the live data val
 * so that it can be accessed later on.
 */
class ReviewsDataSourceFactory(
    private val reviewsService: ReviewsService,
    private val countryCode: CountryCode,
    private val restaurantId: String,
    private val retryExecutor: Executor,
    private val connectivityChecker: NetworkStatus,
    private val crashLogger: CrashLogger
) : DataSource.Factory<String, Review>() {

    /**
     * Holds the newest data source so its network state and retry are reachable from outside the
     * paging library.
     */
    val sourceLiveData = MutableLiveData<ReviewsDataSource>()

    /**
     * Called each time the paging library needs a fresh source, such as after invalidation.
     */
    override fun create(): DataSource<String, Review> {
        val reviewSource = ReviewsDataSource(
            reviewsService,
            countryCode,
            restaurantId,
            retryExecutor,
            connectivityChecker,
            crashLogger
        )
        // Published before returning so observers switch to the new source's state.
        sourceLiveData.postValue(reviewSource)
        return reviewSource
    }

}
