package restaurantinfo

/**
 * Why a restaurant's info could not be fetched: the HTTP status of a failed response, or Unknown
 * for any other failure.
 */
sealed interface RestaurantInfoError {
    data class HttpError(val code: Int) : RestaurantInfoError
    object Unknown : RestaurantInfoError
}
