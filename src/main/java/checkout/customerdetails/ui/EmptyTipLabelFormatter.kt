/*
 * Formats every tip amount as an empty label, ignoring the amount.
 */
package checkout.customerdetails.ui

internal object EmptyTipLabelFormatter {
    @Suppress("UNUSED_PARAMETER")
    fun formatTipLabel(amount: Double): String = ""
}
