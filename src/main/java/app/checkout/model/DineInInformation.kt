package app.checkout.model

/** Where a dine-in order is served: the table, empty when none was given. */
data class DineInInformation(
    val tableId: String,
)
