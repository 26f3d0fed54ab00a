/*
 * Closed set of restaurant-info failure kinds; HttpError and UnsupportedEndpointError carry server
 * details.
 */
package age.verification2

sealed interface RestaurantInfoError {
    object NetworkError : RestaurantInfoError
    data class HttpError(val code: Int, val errorBody: String) : RestaurantInfoError
    object EmptyResponseError : RestaurantInfoError
    object UnknownError : RestaurantInfoError
    data class UnsupportedEndpointError(val message: String) : RestaurantInfoError
}
