/*
 * Exposes illustrationLambda, which forwards its c1.c_2 argument to renderIllustration, and
 * renderIllustration draws nothing.
 */
package orderdetails.composable

import androidx.compose.runtime.Composable

object OrderStatusIllustrationComposables {
    val illustrationLambda: @Composable (c1.c_2) -> Unit = { scope ->
        OrderStatusIllustrationLambda.renderIllustration(scope)
    }

    object OrderStatusIllustrationLambda {
        @Composable
        fun renderIllustration(scope: c1.c_2) {
            // Intentionally renders nothing
        }
    }
}
