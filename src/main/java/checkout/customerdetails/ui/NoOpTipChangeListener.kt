package checkout.customerdetails.ui

/**
 * Default tip-change callback; ignores the reported amount entirely.
 */
internal object NoOpTipChangeListener : (Double) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Double) {
        // This is designed as a no-op
    }
}
