/*
 * Two singleton cases recording whether customer details were viewed or edited.
 */
package app.checkout.model2

sealed class CustomerDetailsUpdate : CustomerDetailsError() {
    object Viewed : CustomerDetailsUpdate()
    object Edited : CustomerDetailsUpdate()
}
