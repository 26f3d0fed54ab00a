/*
 * Compose modifier element that builds a PointerNode from a color and a tooltip position. On
 * recomposition it writes new values into the existing node rather than building another one.
 * Compose uses equals and hashCode to decide whether update runs.
 */
package com.renvalio.serp.proximitywarning.composable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import tooltip.TooltipPosition

internal class PointerElement(
    private val color: Color,
    private val tooltipPosition: TooltipPosition
) : ModifierNodeElement<PointerNode>() {
    override fun create(): PointerNode {
        return PointerNode(color, tooltipPosition)
    }

    override fun update(node: PointerNode) {
        node.color = color
        node.tooltipPosition = tooltipPosition
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerElement) return false

        val otherModifier = other as PointerElement?

        if (color != otherModifier!!.color) return false
        // The tooltip position is compared by reference identity, while color is compared by
        // value.
        if (tooltipPosition !== otherModifier.tooltipPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + tooltipPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerElement(color=" + color + ", tooltipPosition=" + tooltipPosition + ")"
    }
}
