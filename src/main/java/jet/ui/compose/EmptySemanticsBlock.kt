package jet.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * No-op semantics block, used with clearAndSetSemantics.
 */
internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * When used with clearAndSetSemantics, the node's child semantics are cleared and nothing is
     * added back.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        /* no-op */
    }
}
