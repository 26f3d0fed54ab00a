package ui.rotary

import node.Node

/**
 * A Node that takes rotary scroll events through two callbacks, each returning a Boolean.
 */
interface RotaryScrollListener : Node {
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
