/*
 * ChipLabelListener launches this suspending block. With a null sheet state it returns at once;
 * otherwise show() suspends while the sheet opens.
 */
package checkout.customerdetails.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Shows the bottom sheet, if there is one. */
@OptIn(ExperimentalMaterialApi::class)
internal class ChipSelectCoroutine(
    private val sheetState: ModalBottomSheetState?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState?.show()
    }
}
