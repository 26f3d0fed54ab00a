package app.reviews3

import androidx.lifecycle.MutableLiveData
import app.crashlog.CrashLogger
import app.reviews.ReviewError.ERROR_LOADING_REVIEWS
import app.reviews.ReviewError.NO_INTERNET
import app.reviews2.Review
import app.reviews2.ReviewsResponse
import app.text.toLowerCaseName
import app.util3.NetworkStatus
import com.renvalio.reviews.network.api.ReviewsService
import config.CountryCode
import errors.ErrorDialogParams
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.Call
import androidx.paging.PageKeyedDataSource

/**
 * A PageKeyedDataSource for reviews.
 *
 */
class ReviewsDataSource(
    private val reviewsService: ReviewsService,
    private val countryCode: CountryCode,
    private val restaurantId: String,
    private val retryExecutor: Executor,
    private val connectivityChecker: NetworkStatus,
    private val crashLogger: CrashLogger
) : PageKeyedDataSource<String, Review>() {

    // keep a function reference for the retry event
    private var retryAction: (() -> Any)? = null

    /**
     * Network state of the current load.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Makes the actual rest request
     * @param after The page to request.
     * @return getReviews rest request
     */
    private fun fetchReviews(after: String?, numberOfItemsToLoad: Int): Call<ReviewsResponse> =
        reviewsService.getReviews(
            countryCode.toLowerCaseName(),
            restaurantId,
            after,
            numberOfItemsToLoad
        )

    /**
     * Sets the error when requesting more items.
     */
    private fun setRetryAfterError(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, Review>,
        errorCause: ErrorDialogParams
    ) {
        // Keeps the exact params and callback so a retry repeats the same follow-up page request.
        retryAction = {
            loadAfter(params, callback)
        }
        // Publishes the failure cause so the UI can show the matching error and offer retry.
        networkState.postValue(FailedState(errorCause))
    }

    /**
     * Sets the error when loading the first items.
     */
    private fun setRetryInitialError(
        params: PageKeyedDataSource.LoadInitialParams<String>,
        callback: PageKeyedDataSource.LoadInitialCallback<String, Review>,
        errorCause: ErrorDialogParams
    ) {
        // Keeps the initial-load params so a retry re-runs the first page request.
        retryAction = {
            loadInitial(params, callback)
        }
        networkState.postValue(FailedState(errorCause))
    }

    /**
     * This function will be called when a user has reached the bottom of the currently loaded page
     *  and performs the following:
     * 1. Checks for network connection
     * 2. Performs the request
     * 3. Reports the result on the callback
     * 4. Handles failure cases.
     * @param params the key of the page to load and the number of items to load.
     * @param callback will set the back most items for paging.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, Review>) {
        networkState.postValue(NetworkLoading)
        // Fails fast without a network call when offline, storing a retry instead.
        if (!connectivityChecker.isOnline()) {
            setRetryAfterError(params, callback, NO_INTERNET)
            crashLogger.recordException(Exception("no internet connection trying to load reviews"))
            return
        }
        // params.a is the after-cursor from the previous page; params.b is the requested item
        // count.
        val request = fetchReviews(params.key, params.requestedLoadSize)
        try {
            // Runs synchronously, so this must be called off the main thread.
            val response = request.execute()
            if (response.isSuccessful) {
                networkState.postValue(NetworkFailed)
                val responseBody = response.body()
                // A missing body yields an empty page rather than an error.
                val reviews = responseBody?.reviews ?: emptyList()
                // A null cursor tells the paging library there are no later pages.
                val afterPageToken = responseBody?.paging?.cursors?.after
                callback.onResult(reviews, afterPageToken)
            } else {
                setRetryAfterError(params, callback, ERROR_LOADING_REVIEWS)
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions propagate to the paging library.
            setRetryAfterError(params, callback, ERROR_LOADING_REVIEWS)
            crashLogger.recordException(Exception("IOException trying to loadAfter Reviews. ${e.message}"))
        }
    }

    /**
     * Paging only moves forward, so there is no earlier key to load.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, Review>) {
        // Earlier pages are never loaded.
    }

    /**
     * This function will be called when the PagedList is initialised and performs the following:
     * 1. Checks for network connection
     * 2. Performs the request
     * 3. Reports the result on the callback
     *4. Handles failure cases.
     *
     * @param params the number of items to load.
     * @param callback will set the current, back most and forward items for paging.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<String>, callback: PageKeyedDataSource.LoadInitialCallback<String, Review>) {
        networkState.postValue(NetworkLoading)
        if (!connectivityChecker.isOnline()) {
            setRetryInitialError(params, callback, NO_INTERNET)
            crashLogger.recordException(Exception("no internet connection trying to load reviews"))
            return
        }
        // Null cursor requests the first page.
        val request = fetchReviews(null, params.requestedLoadSize)
        try {
            val response = request.execute()
            if (response.isSuccessful) {
                networkState.postValue(NetworkFailed)
                val responseBody = response.body()
                val reviews = responseBody?.reviews ?: emptyList()
                val afterPage = responseBody?.paging?.cursors?.after
                // Null previous key because pages before the first never exist.
                callback.onResult(reviews, null, afterPage)
            } else {
                setRetryInitialError(params, callback, ERROR_LOADING_REVIEWS)
            }
        } catch (e: IOException) {
            setRetryInitialError(params, callback, ERROR_LOADING_REVIEWS)
            crashLogger.recordException(Exception("IOException trying to loadInitial Reviews. ${e.message}"))
        }
    }

    /**
     * Retry is invoked when the user needs to retry loading a page, such as after an error has occurred.
     */
    fun retry() {
        // Taking and clearing the action first means a single failure is retried at most once,
        // even if retry is called repeatedly.
        val task = retryAction
        retryAction = null
        task?.let {
            // The retried load runs on the executor because it performs blocking network I/O.
            retryExecutor.execute {
                task()
            }
        }
    }
}
