/*
 * Keeps four composable lambdas as static fields so the same instances are reused. The first draws
 * a 232dp illustration, the second draws nothing, the third renders the full assistant screen with
 * fixed inputs, and the fourth renders its content with default arguments. Only the first two have
 * getters.
 */
package assistant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import config.AssistantConfig
import illustrations.R
import kotlinx.coroutines.flow.MutableStateFlow
import state.AssistantScreenState

internal object FullScreenSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.img_pie_jet_help_2_large)),
            contentDescription = null,
            modifier = Modifier.size(232.dp),
            alignment = k2.c_2.a.e(),
        )
    }
    /**
     * Draws nothing; the third lambda uses it through getLambda2 as the screen's content slot.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {}
    @JvmField
    val lambda3: @Composable () -> Unit = {
        val modalBottomSheetState = mutableStateOf(0)
        AssistantFullScreen(
            AssistantConfig(modalBottomSheetState, true, true, true, true, true, false, false),
            onEvent = {},
            uiState = MutableStateFlow(AssistantScreenState.Initial).collectAsState(),
            content = getLambda2,
        )
    }
    @JvmField
    val lambda4: @Composable () -> Unit = {
        AssistantFullScreenContent()
    }

    internal val getLambda1: @Composable () -> Unit
        get() = lambda1

    internal val getLambda2: @Composable () -> Unit
        get() = lambda2
}
