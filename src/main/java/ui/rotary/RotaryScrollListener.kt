package ui.rotary

import androidx.compose.ui.node.DelegatableNode

/**
 * A node that takes rotary scroll events through two callbacks, each returning a Boolean.
 */
interface RotaryScrollListener : DelegatableNode {
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
