/*
 * Repository outcome: network failure, HTTP error with its status code, or idle.
 */
package app.menu.repository

sealed class RepositoryResult {
    object NetworkError : RepositoryResult()
    data class HttpError(val code: Int) : RepositoryResult()
    object Idle : RepositoryResult()
}
