/*
 * A Compose modifier element that builds a ShadowNode from a shadow and a shape. On recomposition
 * it passes new values into the existing node instead of recreating it. Compose calls update only
 * when equals reports a difference, which takes in the shadow, the shape and the inspector lambda.
 */
package com.privomex.pie.utils

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ShadowElement(
    val shadow: Shadow,
    val shape: Shape,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<ShadowNode>() {

    override fun create(): ShadowNode = ShadowNode(shadow, shape)

    /**
     * setShadow also rebuilds the blur filter, while setShape only swaps the shape; the node
     * builds a new outline on its next draw.
     */
    override fun update(node: ShadowNode) {
        node.setShadow(shadow)
        node.setShape(shape)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShadowElement) return false

        if (shadow != other.shadow) return false
        if (shape != other.shape) return false
        if (inspectorInfo != other.inspectorInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shadow.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + inspectorInfo.hashCode()
        return result
    }

    override fun toString(): String =
        "ShadowElement(shadow=$shadow, shape=$shape, inspectorInfo=$inspectorInfo)"
}
