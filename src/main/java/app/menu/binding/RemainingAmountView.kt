/*
 * Takes the remaining amount as text already formatted by the presenter.
 */
package app.menu.binding

interface RemainingAmountView {
    fun setRemainingAmount(remainingAmount: String)
}
