package app.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

/** [shape] with only its start-side corners kept, for a stripe drawn along its start edge. */
fun startEdgeShape(shape: CornerBasedShape): CornerBasedShape =
    shape.copy(topEnd = CornerSize(0), bottomEnd = CornerSize(0))
