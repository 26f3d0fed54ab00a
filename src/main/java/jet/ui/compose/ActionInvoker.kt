package jet.ui.compose

/** Invokes the wrapped action. */
internal class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    /**
     * Returns whatever calling the wrapped action returns.
     */
    override fun invoke() = action()
}
