/*
 * Takes a participant name and id and asks the view model to show a delete-participant bottom
 * sheet that carries them and the onAction callback.
 */
package menu.valvivan.basket

import app.group.state.BottomSheetAction
import app.valvivan.ValviVanBasketViewModel

private class BasketNamedAction(
    private val viewModel: ValviVanBasketViewModel,
    private val onAction: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(name: String, id: String) {
        viewModel.showBottomSheet(
            BottomSheetAction.DeleteParticipant(name, id, onAction)
        )
    }
}
