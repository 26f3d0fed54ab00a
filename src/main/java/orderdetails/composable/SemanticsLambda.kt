/*
 * Forwards the semantics receiver, unchanged, to a single call on v_2.
 */
package orderdetails.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import j3.v_2

internal object SemanticsLambda {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        v_2.x(semantics)
    }
}
