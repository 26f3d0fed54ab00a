/*
 * Draws nine rounded vertical bars whose lengths are animated fractions of the canvas height;
 * while isSpeaking is true they jump to random lengths, otherwise they return to rest.
 */
package assistant.ui

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import kotlin.math.abs
import kotlin.math.pow
import kotlin.random.Random

@SuppressLint("UnrememberedMutableState")
@Composable
fun AnimatedSpeakerIcon(isSpeaking: Boolean, modifier: Modifier = Modifier) {
    // Resting heights peak at the middle bar and fall off towards both ends.
    val bars = remember { List(9) { 1f - (abs(it - (9 / 2f)) / (9 / 2f)).pow(0.5f) }.map { Animatable(it) } }

    // A change of isSpeaking cancels the earlier per-bar coroutines, which ends any endless loop,
    // before launching new ones.
    LaunchedEffect(isSpeaking) {
        bars.forEachIndexed { i, v ->
            launch {
                if (!isSpeaking) {
                    // Rest value example: bar 0 gives 0, bar 4 gives 1 - (0.5/4.5)^0.5 ≈ 0.67.
                    v.animateTo(1f - (abs(i - (9 / 2f)) / (9 / 2f)).pow(0.5f), tween(50, easing = x0.d0_2.e()))
                } else {
                    while (true) {
                        v.animateTo(Random.nextFloat(), tween(50, easing = x0.d0_2.e()))
                        // Waits one frame before choosing the next random target.
                        withFrameNanos {}
                    }
                }
            }
        }
    }

    Canvas(modifier.size(48.dp, 48.dp)) {
        val w = size.width
        val h = size.height
        // Stroke is a nineteenth of the width; bar i is centred at (2i+1)/18 of it.
        val lineW = w / (9 * 2 + 1)
        for (i in 0 ..< 9) {
            val x = ((i * 2 + 1) * w) / (9 * 2)
            // Line is centred vertically, its length the bar value times the height.
            val y = bars[i].value * h
            drawLine(
                color = Color.b.i(),
                start = Offset(x, (h - y) / 2),
                end = Offset(x, (h + y) / 2),
                strokeWidth = lineW,
                cap = StrokeCap.Round
            )
        }
    }
}
