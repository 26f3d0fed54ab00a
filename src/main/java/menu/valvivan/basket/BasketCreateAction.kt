/*
 * Opens the group-management bottom sheet when invoked, passing the basket's participant role and
 * group URL as read from the captured basket at that moment.
 */
package menu.valvivan.basket

import app.group.state.BottomSheetAction
import app.group.state.ValviVanBasketUiModel
import app.valvivan.ValviVanBasketViewModel

private class BasketCreateAction(
    private val viewModel: ValviVanBasketViewModel,
    private val basket: ValviVanBasketUiModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showBottomSheet(
            BottomSheetAction.ManageGroup(
                basket.participantRole,
                basket.groupURL
            )
        )
    }
}
