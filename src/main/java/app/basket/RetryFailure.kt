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
    data class Http(override val retrySource: MenuKind, val code: Int) : RetryFailure()

    data class Connection(override val retrySource: MenuKind) : RetryFailure()

    data class Unknown(override val retrySource: MenuKind) : RetryFailure()

    data class RefreshRequired(override val retrySource: MenuKind) : RetryFailure()
}
