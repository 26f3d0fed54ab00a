/*
 * Describes a vertical scrollbar, drawn by VerticalScrollbarNode, as a Compose modifier element.
 * Compose calls create for a new node. On later passes it compares the new element with the
 * previous one by equals and calls update only when they differ. So equals and hashCode must cover
 * every field that update copies.
 */
package com.privomex.pie.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

internal class VerticalScrollbarElement(
    private val color: Color,
    private val offset: IntOffset,
    private val scrollbarWidth: Dp,
    private val scrollState: ScrollState,
    private val isScrolling: Boolean
) : ModifierNodeElement<VerticalScrollbarNode>() {

    /**
     * The node constructor takes the width before the offset, the reverse of this class's order;
     * isScrolling reaches the node only through update.
     */
    override fun create(): VerticalScrollbarNode {
        return VerticalScrollbarNode(color, scrollbarWidth, offset, scrollState)
    }

    override fun update(node: VerticalScrollbarNode) {
        node.color = color
        node.scrollbarWidth = scrollbarWidth
        node.offset = offset
        node.scrollState = scrollState
        node.isScrolling = isScrolling
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollbarElement) return false

        if (color != other.color) return false
        if (offset != other.offset) return false
        if (scrollbarWidth != other.scrollbarWidth) return false
        // ScrollState is compared with its own equals, so passing a different state object counts
        // as a change and triggers update.
        if (scrollState != other.scrollState) return false
        if (isScrolling != other.isScrolling) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + scrollbarWidth.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + isScrolling.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollbarElement(color=$color, offset=$offset, scrollbarWidth=$scrollbarWidth, scrollState=$scrollState, isScrolling=$isScrolling)"
    }
}
