package compose.widgets

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A full-size layer of [color] behind a sheet: it fades in while [visible] and out otherwise, and
 * a tap on it while visible calls [onDismiss].
 */
@Composable
fun Scrim(color: Color, onDismiss: () -> Unit, visible: Boolean) {
    val alpha by animateFloatAsState(targetValue = if (visible) 1f else 0f, animationSpec = TweenSpec())
    val dismissModifier = if (visible) {
        Modifier.pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
    } else {
        Modifier
    }
    Canvas(Modifier.fillMaxSize().then(dismissModifier)) {
        drawRect(color = color, alpha = alpha)
    }
}
