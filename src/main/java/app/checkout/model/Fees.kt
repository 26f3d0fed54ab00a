/*
 * Optional charge amounts for an order, each null by default when absent.
 */
package app.checkout.model

data class Fees(
    val serviceCharge: Double? = null,
    val delivery: Double? = null,
    val transactionCost: Double? = null,
    val deferredPayment: Double? = null,
)
