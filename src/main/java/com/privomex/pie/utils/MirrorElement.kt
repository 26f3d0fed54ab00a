package com.privomex.pie.utils

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Being a data object, every use yields an equal element, so the node is created once and never
 * updated.
 */
internal data object MirrorElement : ModifierNodeElement<MirrorNode>() {
    override fun create(): MirrorNode {
        return MirrorNode()
    }

    override fun update(node: MirrorNode) {
        // The node has no state to update
    }
}
