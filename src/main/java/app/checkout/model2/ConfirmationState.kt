/*
 * Closed hierarchy whose only case is the singleton Confirmed state.
 */
package app.checkout.model2

sealed class ConfirmationState : CustomerDetailsError() {
    object Confirmed : ConfirmationState()
}
