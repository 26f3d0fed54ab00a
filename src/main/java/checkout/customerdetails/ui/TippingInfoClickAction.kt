/*
 * Click handler for the tipping info icon. It reports EditSection.TIPPING_INFO, calls
 * onToggle(true) and then launches the sheet display. launch returns at once, so both callbacks
 * have run before the sheet starts to open.
 */
package checkout.customerdetails.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.checkout.model2.EditSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reports the info click, calls {@code onToggle(true)} and shows the bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
internal class TippingInfoClickAction(
    private val onInfo: (EditSection) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val scope: ModalBottomSheetState?
) : () -> Unit {

    override fun invoke() {
        onInfo(EditSection.TIPPING_INFO)
        onToggle(true)
        coroutineScope.launch(block = TipAnimationCoroutine(scope))
    }
}
