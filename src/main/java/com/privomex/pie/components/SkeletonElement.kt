/*
 * Connects a skeleton modifier to its SkeletonNode.
 */
package com.privomex.pie.components

import androidx.compose.ui.node.ModifierNodeElement
import app.design.TagName

/**
 * As a data class it is compared field by field, so the node is updated only when variant,
 * visibility or color changes.
 */
internal data class SkeletonElement(
    private val variant: SkeletonVariant,
    private val visible: Boolean,
    private val color: TagName,
) : ModifierNodeElement<SkeletonNode>() {

    override fun create() = SkeletonNode(color, variant, visible)

    /**
     * Reuses the existing node and only pushes the new values into it.
     */
    override fun update(node: SkeletonNode) {
        node.variant = variant
        node.updateContentVisibility(visible)
        node.setColor(color)
    }
}
