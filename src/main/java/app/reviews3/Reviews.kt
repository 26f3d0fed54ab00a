package app.reviews3

import androidx.lifecycle.LiveData
import app.reviews2.Review
import androidx.paging.PagedList

/**
 * Represents the results from requesting reviews information
 * The state is composed of:
 * A LiveData PagedList that represents the reviews information
 * A LiveData network state for the UI to react to network changes
 * A retry function for deferred retries.
 */
data class Reviews(
    val pagedList: LiveData<PagedList<Review>>,
    val networkState: LiveData<NetworkState>,
    val retry: () -> Unit
)
