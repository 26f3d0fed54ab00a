/*
 * A sealed size value; FixedDimension carries a Dp that defaults to 0.dp.
 */
package jet.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class Dimension {
    class FixedDimension(val dp: Dp = 0.dp) : Dimension()
}
