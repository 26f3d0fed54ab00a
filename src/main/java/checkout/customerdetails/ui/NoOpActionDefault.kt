/*
 * A do-nothing function object, used as LocationVerification's default click handler.
 */
package checkout.customerdetails.ui

internal object NoOpActionDefault : () -> Unit {
    override fun invoke() {}
}
