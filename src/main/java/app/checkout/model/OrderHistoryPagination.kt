/*
 * Immutable paging counts, total and count, with a nullable pagination token string.
 */
package app.checkout.model

data class OrderHistoryPagination(
    val total: Int,
    val count: Int,
    val paginationToken: String?
)
