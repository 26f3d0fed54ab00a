package checkout.customerdetails.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Stores the size of the positioned layout in {@code size}. */
internal class CoordinatesCaptureListener(
    private val size: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {

    /**
     * Called after every layout pass, so the stored size tracks the chip group as it resizes.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        size.value = coordinates.size
    }
}
