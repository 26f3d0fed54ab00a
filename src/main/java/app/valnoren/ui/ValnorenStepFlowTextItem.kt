/*
 * Renders a fixed string as a body-styled text item in a lazy list, using the theme's content
 * colour.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

/** Extracted lambda that renders text items for ValnoRen step flow. */
internal class ValnorenStepFlowTextItem(
    private val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The text is set at construction, so showing different text needs a new instance. Padding
        // is 8 dp on every side.
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            color = JetTheme.colors.contentColor,
            style = JetTheme.typography.bodyStyle,
        )
    }
}
