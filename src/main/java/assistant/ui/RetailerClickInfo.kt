/*
 * Pairs a retailer's id with its unique name as one value.
 */
package assistant.ui

data class RetailerClickInfo(
    val id: String,
    val uniqueName: String,
)
