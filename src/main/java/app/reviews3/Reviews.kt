package app.reviews3

import androidx.lifecycle.LiveData
import app.reviews2.Review
import w5.z0_2

/**
 * Represents the results from requesting reviews information
 * The state is composed of:
 * A LiveData PagedList that represents the reviews information
 * A LiveData network state for the UI to react to network changes
 * A retry function for deferred retries.
 */
data class Reviews(
    val pagedList: LiveData<z0_2<Review>>,
    val networkState: LiveData<NetworkState>,
    val retry: () -> Unit
)
