/*
 * Suspending block that, each time it runs, reads the enclosing box's maximum width and calls
 * onZeroWidth only when that width is zero or negative.
 */
package app.onboarding.consent

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal class CompactGraphicsCoroutine(
    private val boxScope: BoxWithConstraintsScope,
    private val onZeroWidth: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (boxScope.maxWidth <= 0.dp) {
            onZeroWidth()
        }
    }
}
