/*
 * Handles a tap on a tip chip label. It finds the chip whose resolved formatted amount equals the
 * label, then takes one of two paths. The last chip reports EditSection.TIPPING, calls
 * onToggle(true) and shows the bottom sheet through ChipSelectCoroutine. Any other chip writes a
 * heart flag under its index into the shared state map, which Animations reads and clears, and
 * then reports the tip.
 */
package checkout.customerdetails.ui

import android.content.res.Resources
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.painter.Painter
import app.checkout.model2.EditSection
import com.renvalio.checkout.customerdetails.model.DisplayTippingChip
import com.renvalio.checkout.customerdetails.model.TipUpdateDetails
import com.renvalio.utilities.text.resolveString
import jet.ui.compose.ChipItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ChipLabelListener(
    private val chips: List<DisplayTippingChip>,
    private val onInfo: (EditSection) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val state: SnapshotStateMap<Int, Boolean>,
    private val items: ImmutableList<ChipItem<Painter>>,
    private val onTipUpdated: (TipUpdateDetails) -> Unit,
    private val resources: Resources,
    private val scope: ModalBottomSheetState?
) : (String) -> Unit {

    override fun invoke(chipLabel: String) {
        // The first match wins, so chips with equal formatted amounts resolve to the earlier
        // index. The comparison uses the resolved amount, not a custom chip's own label.
        val index = chips.indexOfFirst { it.tipAmountFormatted.resolveString(resources) == chipLabel }
        // The last chip opens the bottom sheet instead of updating the tip
        if (index == chips.lastIndex) {
            onInfo(EditSection.TIPPING)
            onToggle(true)
            coroutineScope.launch(block = ChipSelectCoroutine(scope))
        } else {
            // Starts the heart only when the chip was not already selected; the label is the
            // chip's formatted amount, currency symbol included.
            state[index] = !items[index].isSelected
            // Taps handled here always report a preset amount, never a custom one.
            onTipUpdated(
                TipUpdateDetails(
                    tipAmountLabel = chipLabel,
                    hasCurrencySymbol = true,
                    isCustomTipAmount = false
                )
            )
        }
    }
}
