package app.listing2

/**
 * Single sink for failures raised while loading or showing the listing.
 */
internal interface ErrorHandler {

    fun onError(throwable: Throwable)
}
