/*
 * Adds a shimmer factory to PlaceholderHighlight's companion, passing a_2.d(), the animation spec
 * and alpha (0.6 by default) to PlaceholderHighlight.a.
 */
package placeholder2

import androidx.compose.runtime.Composable
import placeholder2.PlaceholderHighlight
import mb.a
import mb.a_2
import app.animation.k0_2

@Composable
fun PlaceholderHighlight.Companion.shimmer(
  animationSpec: k0_2<Float> = a_2.a(),
  alpha: Float = 0.6f
): PlaceholderHighlight {
  return PlaceholderHighlight.a(
    a_2.d(),
    animationSpec,
    alpha
  )
}
