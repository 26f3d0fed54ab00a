/*
 * Actions for the view form one sealed set: dismiss, retry, focus or scroll to a checkout field,
 * clear, and show or hide the keyboard.
 */
package app.checkout

sealed class ViewAction {
    object Dismiss : ViewAction()
    object Retry : ViewAction()
    class FocusField(val customerDetailsField: CheckoutField) : ViewAction()
    /**
     * The field is private, so callers can read only scrollToPosition. As a plain class, equality
     * is by reference.
     */
    class ScrollToField(
        private val customerDetailsField: CheckoutField,
        val scrollToPosition: Float
    ) : ViewAction()

    object Clear : ViewAction()
    data class UpdateKeyboard(val show: Boolean) : ViewAction()
}
