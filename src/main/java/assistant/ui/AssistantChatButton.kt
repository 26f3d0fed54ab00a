/*
 * Shows a 48dp icon button whose face is a Lottie animation, loaded from a raw resource and
 * clipped to a circle, and passes each click to the caller's callback.
 */
package assistant.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import assistant.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AssistantChatButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The composition loads asynchronously, so the animation only draws and advances once it is
    // available.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_assistant_sparkling_lottie))
    // Starts playing at once and stops after three full passes.
    val progress by animateLottieCompositionAsState(composition, isPlaying = true, iterations = 3)
    IconButton(onClick = { onClick() }, modifier = modifier.size(48.dp)) {
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.clip(CircleShape),
        )
    }
}
