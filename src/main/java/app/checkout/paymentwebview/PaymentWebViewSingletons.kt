/*
 * Holds one shared lambda that, inside an animated-visibility scope, just shows the loading
 * layout.
 */
package app.checkout.paymentwebview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object PaymentWebViewSingletons {
    val paymentWebViewContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        showLoadingLayout()
    }
}
