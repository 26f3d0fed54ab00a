/*
 * Holds a composable lazy-item lambda that emits only an 8dp-wide Spacer, giving a fixed
 * horizontal gap.
 */
package app.recommendations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RecommendationMessageBubbleSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit
        get() {
            // The getter builds a new lambda each time it is read rather than returning a stored
            // one.
            return {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

}
