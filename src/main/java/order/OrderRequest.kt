package order

import kotlinx.serialization.Serializable

/** The body that places the order of a basket (the backend reads its basket id). */
@Serializable
data class OrderRequest(
    val basketId: String,
    val notes: OrderNotes,
    val applicationId: String,
    val applicationVersion: String,
    val installationId: String,
    val clientInfo: String,
    val source: String,
)
