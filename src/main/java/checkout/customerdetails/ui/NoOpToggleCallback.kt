/*
 * Default toggle callback for Tipping; it ignores the flag.
 */
package checkout.customerdetails.ui

internal object NoOpToggleCallback : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
    }
}
