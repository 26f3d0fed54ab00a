package app.basket

/**
 * Base class for failures that carry the source to retry.
 */
internal sealed class RetryFailure : BasketDisplayable {
    /**
     * Each failure records whether the menu or the basket load must be retried.
     */
    abstract val retrySource: MenuKind

    /**
     * Http alone keeps the response status code.
     */
    data class HttpFailure(override val retrySource: MenuKind, val code: Int) : RetryFailure()

    data class ConnectionFailure(override val retrySource: MenuKind) : RetryFailure()

    data class UnknownFailure(override val retrySource: MenuKind) : RetryFailure()

    data class RefreshRequiredFailure(override val retrySource: MenuKind) : RetryFailure()
}
