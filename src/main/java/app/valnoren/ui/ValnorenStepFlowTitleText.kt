/*
 * Renders a title as a full-width, centred text band in a lazy list, drawn on the theme's title
 * background colour and shape.
 */
package app.valnoren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

/** Extracted lambda that renders the ValnoRen step flow title. */
internal class ValnorenStepFlowTitleText(
    private val title: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Background comes before padding, so the coloured shape spans the full width and the 8 dp
        // vertical padding sits inside it. With padding first, the band would shrink to the text's
        // height. Because the Text is full width, TextAlign.Center centres the title across the
        // whole row.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = JetTheme.colors.titleBackgroundColor,
                    shape = JetTheme.shapes.titleShape,
                )
                .padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            color = JetTheme.colors.contentColor,
            style = JetTheme.typography.titleStyle,
        )
    }
}
