package orderdetails.composable

import androidx.compose.ui.graphics.GraphicsLayerScope
import d1.y_2

private class GraphicsLayerOffset(private val offsetSource: y_2) :
    (GraphicsLayerScope) -> Unit {
    /**
     * Applied on every layer update, so the offset tracks the source without recomposition.
     */
    override fun invoke(p1: GraphicsLayerScope) {
        // shifts the layer property by the source's current offset
        p1.h(p1.g1() + offsetSource.t())
    }
}
