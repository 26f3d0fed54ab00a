/*
 * When invoked, asks the view model to show a bottom sheet with the Nothing action.
 */
package menu.valvivan.basket

import app.group.state.BottomSheetAction
import app.valvivan.ValviVanBasketViewModel

private class BasketDefaultAction(
    private val viewModel: ValviVanBasketViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showBottomSheet(BottomSheetAction.Nothing)
    }
}
