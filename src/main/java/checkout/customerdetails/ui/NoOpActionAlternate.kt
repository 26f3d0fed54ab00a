/*
 * A do-nothing function object, used as showLocationWidget's default click handler.
 */
package checkout.customerdetails.ui

internal object NoOpActionAlternate : () -> Unit {
    override fun invoke() {}
}
