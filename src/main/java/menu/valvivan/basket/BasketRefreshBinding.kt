/*
 * Invoking it simply calls the view model's refreshBasket.
 */
package menu.valvivan.basket

import app.valvivan.ValviVanBasketViewModel

private class BasketRefreshBinding(
    private val viewModel: ValviVanBasketViewModel
) : () -> Unit {
    override fun invoke() = viewModel.refreshBasket()
}
