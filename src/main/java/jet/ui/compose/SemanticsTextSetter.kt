package jet.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the given text as the content description of a [SemanticsPropertyReceiver].
 */
internal class SemanticsTextSetter(
    private val text: String
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Replaces any content description already set on the receiver with the stored text.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = text
    }
}
