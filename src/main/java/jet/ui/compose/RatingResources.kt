package jet.ui.compose

import androidx.compose.runtime.Immutable
import t2.d_2

/**
 * Both resources are nullable, so either layer may be absent.
 */
@Immutable
internal data class RatingResources(
    val foreground: d_2?,
    val background: d_2?,
)
