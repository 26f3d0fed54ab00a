/*
 * Modifier element for a tooltip's pointer: create builds a PointerNode, update copies color and
 * tooltipPosition into an existing one, and the data class supplies equals.
 */
package com.privomex.pie2.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement

private data class PointerElement(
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
}
