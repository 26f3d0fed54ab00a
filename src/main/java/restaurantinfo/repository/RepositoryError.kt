/*
 * Failure kinds reported by repositories; only HttpError carries data, the status code.
 */
package restaurantinfo.repository

sealed class RepositoryError {
    object NetworkError : RepositoryError()
    object Ignored : RepositoryError()

    data class HttpError(val code: Int) : RepositoryError()
}
