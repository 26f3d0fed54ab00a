package jet.ui.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.d_2

private object AnimatedContentSpec : (d_2<String>) -> ContentTransform {
    /**
     * The scope is ignored; every target gets the same transform.
     */
    override fun invoke(scope: d_2<String>): ContentTransform = contentTransform()
}
