package com.privomex.pie2.utils

import r3.u0_2

/**
 * Element that creates a [MirrorNode]. It carries no parameters, so updating a node does nothing.
 */
internal data object MirrorElement : u0_2<MirrorNode>() {
    override fun a(): MirrorNode = MirrorNode()

    /**
     * Nothing to copy: the element holds no parameters.
     */
    override fun b(node: MirrorNode) {}
}
