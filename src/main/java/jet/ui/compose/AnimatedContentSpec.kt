/*
 * Function object that returns the transform from contentTransform() for every String content
 * change and never reads the scope argument.
 */
package jet.ui.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope

private object AnimatedContentSpec : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform = contentTransform()
}
