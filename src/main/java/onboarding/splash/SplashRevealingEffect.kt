/*
 * Hosts a LottieAnimationView in Compose for the splash outro. The caller's outro suspend function
 * receives the view, and onAnimationFinished is called once outro returns.
 */
package onboarding.splash

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun SplashRevealingEffect(
    onAnimationFinished: () -> Unit,
    outro: suspend (LottieAnimationView) -> Boolean,
) {
    val lifecycleOwner: LifecycleOwner =
        LocalLifecycleOwner.current
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                // The view fills the width and wraps its height. CENTER_CROP scales the animation
                // to cover that area.
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        update = { view ->
            lifecycleOwner.lifecycleScope.launch {
                outro(view)
                onAnimationFinished()
            }
        },
    )
}
