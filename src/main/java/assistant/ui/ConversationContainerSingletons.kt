/*
 * Holds one shared composable lambda that draws an Icon with an empty content description.
 */
package assistant.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

internal object ConversationContainerSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Icon(p1.d_2.a(o1.a_2.a.a()), "")
    }

    internal val getLambda1: @Composable () -> Unit
        get() = lambda1
}
