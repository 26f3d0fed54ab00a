package checkout.customerdetails.ui

/**
 * Default sheet-action callback, invoked on Cancel, doing nothing.
 */
internal object NoOpSheetActionListener : () -> Unit {
    override fun invoke() {
        // This is designed as a no-op
    }
}
